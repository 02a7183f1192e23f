/*
 * Runs the shop search screen's state. Typed text goes to onQueryChanged, which updates the state
 * at once and writes to searchQuery. That flow is debounced for 350 ms and handleDebouncedQuery
 * then shows the saved history, clears the list or searches through SearchShopsUseCase. The search
 * history and the tag map are loaded into fields by IO coroutines when the ViewModel starts.
 * addShopHistory and clearShopHistory rewrite the history in the local profile and the state, then
 * send it to the server in a child coroutine. Every UI change goes through _state.update, which
 * applies atomically from both the main and IO dispatchers.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopTagUi
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopUi
import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity
import com.telnorio.hazer.core.data.source.entity.profile.ShopsHistoryEntity
import com.telnorio.hazer.core.domain.new_shop.shop.SearchShopsUseCase
import com.telnorio.hazer.core.domain.new_shop.tag.ShopTagUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShopSearchViewModel @Inject constructor(
    private val searchUseCase: SearchShopsUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val profileSharedUseCase: ProfileSharedUseCase,
    val profileUpdateUseCase: ProfileUpdateUseCase,
    private val shopTagUseCase: ShopTagUseCase,
) : ViewModel() {
    /**
     * Public tag used by every log call in this class except the one inside toUi.
     */
    val TAG = ShopSearchViewModel::class.java.simpleName

    /**
     * The single state object the screen observes; searchHistory and tagMap are plain fields read
     * while building it.
     */
    private val _state = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = _state

    /**
     * Public and writable: assigning it directly starts the debounce pipeline but skips the
     * immediate title and flag update done in onQueryChanged.
     */
    val searchQuery = MutableStateFlow("")

    /**
     * In-memory copy of the profile's history, so showHistoryState can run without reading
     * storage.
     */
    private var searchHistory: List<ShopsHistoryEntity> = emptyList()
    /**
     * Stays empty until loadTags finishes, so a search that completes earlier maps shops with no
     * tags.
     */
    private var tagMap: Map<String, TagEntity> = emptyMap()
    /**
     * Holds only the latest search, so a newer query or a new keystroke can cancel the older one.
     */
    private var searchJob: Job? = null

    /**
     * All three start together; if the first debounced blank query arrives before the history is
     * read, loadHistoryFromProfile shows the history again once it has it.
     */
    init {
        Log.i(TAG, "init viewmodel")
        loadHistoryFromProfile()
        loadTags()
        observeDebouncedSearch()
    }

    /** Debounce the user's live typing (350ms).
     *  onStart evaluates the current text immediately (blank -> beginning).
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun observeDebouncedSearch() {
        Log.i(TAG, "observeDebouncedSearch: ")
        // Collection runs on the main dispatcher, so handleDebouncedQuery and the searchJob cancel
        // inside performSearch run there too.
        viewModelScope.launch(dispatchers.mainDispatchers()) {
            // A StateFlow also replays its current value when collection starts, so this value and
            // the onStart one arrive together and debounce passes only the last one.
            searchQuery
                .onStart { emit(searchQuery.value) } // <-- emit immediately
                .debounce(350)
                .collect { query ->
                    Log.d(TAG, "debounced query: $query")
                    handleDebouncedQuery(query)
                }
        }
    }

    /** Called from debounce pipeline (not directly from the text field)
     *  - blank -> show history (don't clear list)
     *  - <3 -> hide history and clear the shops
     *  - >=3 -> perform search
     */
    private fun handleDebouncedQuery(query: String) {
        Log.i(TAG, "handleDebouncedQuery: query: $query")
        // Length counts spaces and the query is not trimmed. "ab" clears the list, "abc" searches,
        // and " ab" also searches, as " ab". Whitespace-only text counts as blank.
        when {
            query.isBlank() -> {
                showHistoryState()
            }

            query.length < 3 -> {
                // hide history, clear shops (query and history list are kept)
                _state.update {
                    it.copy(
                        showHistory = false,
                        showNoResults = false,
                        showResults = false,
                        results = emptyList()
                    )
                }
            }

            else -> {
                performSearch(query)
            }
        }
    }

    /** Called immediately when user types - updates the state.query (raw) and triggers debounce pipeline.
     *  UI shows results until API returns.
     */
    fun onQueryChanged(rawQuery: String) {
        Log.i(TAG, "onQueryChanged: rawQuery: $rawQuery")
        // Stops a search already in flight so its results cannot replace the state for the text
        // now being typed.
        searchJob?.cancel()
        // immediate UI update (show raw query)
        _state.update { old ->
            old.copy(
                query = rawQuery,
                showResults = false,
                showSearchTitle = rawQuery.isNotEmpty(),
                searchTitle = if (rawQuery.isNotEmpty()) "جستجو برای \"$rawQuery\"" else "",
                showHistory = false,
                showNoResults = false // we won't start loading until debounce triggers
            )
        }
        // push into flow to debounce
        searchQuery.value = rawQuery
    }

    /** Core search -> uses UseCase */
    private fun performSearch(query: String) {
        Log.i(TAG, "performSearch: $query")
        searchJob?.cancel()
        // Runs on IO, and the search result is written into _state from there.
        searchJob = viewModelScope.launch(dispatchers.ioDispatchers()) {
            val results = searchUseCase.searchShop(query)
            // If this job was cancelled while searchShop ran, this throws and the state update
            // below is skipped, so results for an older query are dropped.
            ensureActive()
            Log.d(TAG, "performSearch results: " + results)
            _state.update {
                if (results.isEmpty()) {
                    it.copy(
                        showHistory = false,
                        showSearchTitle = true,
                        showNoResults = true,
                        showResults = false,
                        results = emptyList()
                    )
                } else {
                    it.copy(
                        showHistory = false,
                        showSearchTitle = true,
                        showNoResults = false,
                        showResults = true,
                        results = results.map { shop: NewShop -> shop.toUi(tagMap) }
                    )
                }
            }
        }
    }

    /** Load history from profile */
    fun loadHistoryFromProfile() {
        Log.i(TAG, "loadHistoryFromProfile")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            val profile = profileSharedUseCase.getProfileAttributeFromLocal()
            // A missing local profile is treated as an empty history.
            val history = profile?.shopHistoryEntity ?: emptyList()
            Log.d(TAG, "loaded history from profile: " + history)
            searchHistory = history

            // update state depending on whether query is blank
            updateHistoryIfNeeded()
        }
    }

    private fun updateHistoryIfNeeded() {
        Log.i(TAG, "updateHistoryIfNeeded: ")
        // When the user is typing, the new history is only cached, and it appears the next time
        // the query becomes blank.
        val q = _state.value.query
        if (q.isBlank()) {
            showHistoryState()
        }
    }

    private fun showHistoryState() {
        Log.i(TAG, "showHistoryState")
        _state.update {
            it.copy(
                query = "",
                showHistory = searchHistory.isNotEmpty(),
                history = searchHistory,
                showNoResults = false,
                showSearchTitle = false,
                showResults = false,
                results = emptyList()
            )
        }
    }

    /** Add the current query to the shop history:
     *  - local cache + UI state are updated on IO
     *  - the remote profile update runs in a separate background IO coroutine (fire-and-forget)
     */
    fun addShopHistory(shop: ShopUi) {
        Log.i(TAG, "addShopHistory: $shop")

        viewModelScope.launch(dispatchers.ioDispatchers()) {
            // The keyword is the current query, not anything from the shop argument, which is only
            // logged.
            val keyword = _state.value.query.trim()
            if (keyword.isEmpty()) {
                Log.w(TAG, "addShopHistory: empty keyword, ignoring")
                return@launch
            }

            // 1) read current local profile
            val localProfile = profileSharedUseCase.getProfileAttributeFromLocal() ?: return@launch
            val currentHistory = localProfile.shopHistoryEntity

            // 2) prepare new list (no duplicates, push to end, keep last 8)
            val updated = currentHistory.toMutableList().apply {
                // Matching ignores case. For example, history [Pizza, cafe] plus keyword "pizza"
                // becomes [cafe, pizza], with the newest entry last.
                removeAll { it.keyword.equals(keyword, ignoreCase = true) }
                add(ShopsHistoryEntity(keyword = keyword, createdts = nowIsoString()))
            }
            // With 8 entries, adding one makes 9, and takeLast(8) drops the oldest one at the
            // front.
            val limited = if (updated.size > 8) updated.takeLast(8) else updated.toList()

            Log.d(TAG, "new limited history list: $limited")

            // 3) update cache + persist locally (IO)
            val curProfile = profileSharedUseCase.getProfileFromLocal() ?: return@launch
            // The attributes from the first read replace those in the full profile, so both reads
            // must describe the same profile.
            val updatedProfile = curProfile.copy(
                attributes = localProfile.copy(shopHistoryEntity = limited)
            )
            profileSharedUseCase.updateProfileLocal(updatedProfile)

            // The cache is updated before updateHistoryIfNeeded so the history view shows the new
            // list.
            searchHistory = limited
            // UI update
            updateHistoryIfNeeded()

            // A child of the outer coroutine, so it is cancelled along with viewModelScope. An
            // error is only logged, and the local history stays as saved.
            launch(dispatchers.ioDispatchers()) {
                try {
                    // The server receives only keyword and createdts for each entry, in the same
                    // order as the local list.
                    val attrs = mutableMapOf<String, Any>(
                        "shopsHistory" to limited.map { mapOf("keyword" to it.keyword, "createdts" to it.createdts) }
                    )
                    profileUpdateUseCase.updateProfileAttributes(attrs).collect { res ->
                        when (res) {
                            is ResponseState.Success -> {
                                Log.i(TAG, "updateProfileAttributes success (background)")
                            }

                            is ResponseState.Error -> {
                                Log.e(TAG, "updateProfileAttributes error: ${res.localException?.message}")
                            }

                            else -> {}
                        }
                    }
                } catch (e: Throwable) {
                    Log.e(TAG, "updateProfileAttributes exception: ${e.message}", e)
                }
            }
        }
    }

    /** Clear all shop history:
     *  - update local cache + persist locally (IO)
     *  - reset history and results in the UI state
     *  - call updateProfileAttributes in background (IO, collect the whole flow)
     */
    fun clearShopHistory() {
        Log.i(TAG, "clearShopHistory")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            val localProfile = profileSharedUseCase.getProfileAttributeFromLocal() ?: return@launch
            // The rest of the attributes are kept; only the history is emptied.
            val updatedAttr = localProfile.copy(shopHistoryEntity = emptyList())

            val curProfile = profileSharedUseCase.getProfileFromLocal() ?: return@launch
            val updatedProfile = curProfile.copy(attributes = updatedAttr)
            profileSharedUseCase.updateProfileLocal(updatedProfile)

            searchHistory = emptyList()

            // Unlike showHistoryState, the query is left as it is.
            _state.update {
                it.copy(history = emptyList(),
                    showHistory = false,
                    showSearchTitle = false,
                    showNoResults = false,
                    showResults = false,
                    results = emptyList())
            }
            launch(dispatchers.ioDispatchers()) {
                try {
                    val attrs = mutableMapOf<String, Any>("shopsHistory" to emptyList<ShopsHistoryEntity>())
                    // An empty collect runs the whole request flow; the success or error responses
                    // are not checked.
                    profileUpdateUseCase.updateProfileAttributes(attrs).collect()
                } catch (e: Throwable) {
                    Log.e(TAG, "clearShopHistory updateProfileAttributes error: ${e.message}", e)
                }
            }
        }
    }

    /** Public: re-run last search (used when back-from-details or returning to fragment)
     *  For queries of 3+ characters the current results are not cleared first;
     *  the list is replaced after the API returns (so UI doesn't flash).
     */
    fun reRunLastSearchIfNeeded() {
        // Applies the same routing without debounce: a blank query shows the history at once, and
        // a query shorter than 3 characters empties the list.
        val last = _state.value.query
        Log.i(TAG, "reRunLastSearchIfNeeded: lastQuery='$last'")
        // just run same logic as debounced handling (keeps same rules for <3)
        handleDebouncedQuery(last)
    }

    private fun nowIsoString(): String {
        // Gives local Tehran time with no zone offset or milliseconds; Locale.US keeps the digits
        // ASCII.
        val iran = TimeZone.getTimeZone("Asia/Tehran")
        // A new formatter is made on each call, so IO coroutines never share one SimpleDateFormat,
        // which is not thread-safe.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        fmt.timeZone = iran
        return fmt.format(Date())
    }

    private fun loadTags() {
        Log.i(TAG, "loadTags")
        viewModelScope.launch(dispatchers.ioDispatchers()) {
            try {
                // The keys are tag ids, matching the lookup in toUi.
                tagMap = shopTagUseCase.getTagsDataMap()
                Log.d(TAG, "loadTags: tagMap size = $tagMap")
            } catch (e: Exception) {
                Log.e(TAG, "loadTags: error loading tags: ${e.message}", e)
                // After a failure, shops are shown without tags instead of the error spreading.
                tagMap = emptyMap()
            }
        }
    }

    /** Maps domain model to UI model */
    private fun NewShop.toUi(tagMap: Map<String, TagEntity> ): ShopUi {
        // Unknown tag ids are dropped, and a tag with no icon gets an empty URL.
        val tagEntities= tags.mapNotNull { tagId ->
            Log.d("ShopSearchViewModel", "toUi: tagId: $tagId")
            tagMap[tagId]?.let { ShopTagUi(tagId,it.title, it.iconUrl?:"") }
        }
        return ShopUi(
            id = id,
            title = title,
            categoriesText = categories.joinToString("، "),
            logoUrl = iconUrl,
            tags = tagEntities
        )
    }
}
