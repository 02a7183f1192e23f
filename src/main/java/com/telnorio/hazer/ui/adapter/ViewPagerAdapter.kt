package com.telnorio.hazer.ui.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * fragments, titles and captions are parallel lists indexed by page position.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private val captions = ArrayList<String>() // اضافه کردن لیست کپشن‌ها
    private val TAG = ViewPagerAdapter::class.java.simpleName

    fun addFragment(fragment: Fragment, title: String, caption: String) {
        Log.i(TAG, "addFragment: ")
        fragments.add(fragment)
        titles.add(title)
        captions.add(caption) // اضافه کردن کپشن به لیست
        notifyDataSetChanged()
    }

    /**
     * Adds an empty caption, so captions stay the same length as fragments.
     */
    fun addFragment(fragment: Fragment, title: String) {
        Log.i(TAG, "addFragment: ")
        fragments.add(fragment)
        titles.add(title)
        captions.add("")
        notifyDataSetChanged()
    }

    fun clearFragments() {
        fragments.clear()
        titles.clear()
        captions.clear() // پاک کردن لیست کپشن‌ها
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getPageTitle(position: Int): String {
        return titles[position]
    }

    fun getCaption(position: Int): CharSequence {
        // Returns an empty string for pages added without a caption.
        return if (captions.isNotEmpty()) captions[position] else ""
    }
}
