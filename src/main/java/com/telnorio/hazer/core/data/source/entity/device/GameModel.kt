/*
 * Game entry whose actionType picks local page or web view, with helpers for its name and title.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class GameModel(
    val action: String,
    val actionType: String,
    val banner: String,
    val name: String,
    val thumbnail: String,
    val title: String
){
    fun isLocalPage(): Boolean = (actionType == "PAGE")

    fun isWebView(): Boolean = (actionType == "WEBVIEW")

    /**
     * Accepts both spellings, the same pair that getEnglishName maps to "keepyuppy".
     */
    fun isKeepieUppie():Boolean = (name == "keeypy-uppy" || name == "keepyuppy")

    fun getEnglishName(): String = if (name == "keeypy-uppy") "keepyuppy" else name

    /**
     * Returns the trimmed title with a listed word removed, or an empty string if the title
     * contains none of them.
     */
    fun getPersianName(): String {
        val irrelevantWords = listOf("\u0628\u0627\u0632\u06cc")
        var newTitle = ""
        for (word in irrelevantWords) {
            if (title.contains(word)){
                newTitle = title.replace(word, "")
                newTitle = newTitle.trim()
            }
        }
        return newTitle
    }

}
