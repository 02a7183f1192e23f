/*
 * Loads the session list from viewModel.sessions and splits it by the currentSession flag. The
 * first current session fills the card and is stored in viewModel.current, and the rest go to the
 * adapter. Ending one session and ending all of them report through separate flows that share
 * onTerminated. A success there reloads the list through getAllSessions, and an error shows the
 * message. The loading overlay follows whichever of the three flows emitted last.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.databinding.FragmentSessionBinding
import com.telnorio.hazer.ui.adapter.setting.SessionAdapter
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * Active sessions: this device's session on its own card, the others in a list, each of which can
 * be ended, and one button that ends every other session.
 */
@AndroidEntryPoint(BaseFragment::class)
class SessionFragment : Hilt_SessionFragment(R.layout.fragment_session) {

    private val TAG = SessionFragment::class.java.simpleName

    private val binding: FragmentSessionBinding by viewLifecycleLazy(FragmentSessionBinding::bind)
    private val viewModel: SessionFragmentVM by viewModels()

    /**
     * Lazy so the adapter is built on first use. Each row's terminate action calls
     * onTerminateClicked with that row's session.
     */
    private val sessionAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(SessionAdapter(::onTerminateClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(SessionFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initViews()
        initObservers()
        // The view model asks once when it is created; a collector that starts later asks again.
        viewModel.getAllSessions()
    }

    private fun initViews() {
        binding.header.title.text = getString(R.string.active_sessions)
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setOnClickListener { onBackPressed() }

        binding.sessionRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = sessionAdapter
        }
        binding.terminateAllBtn.setOnClickListener {
            Log.i(TAG, "terminateAllBtn: ")
            viewModel.terminateAllSessions()
        }
    }

    private fun initObservers() {
        // A collect call doesn't return until its flow ends, so each of the three flows gets its
        // own coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sessions.collect {
                // The overlay is set before the when so every state, Error included, hides or
                // shows it.
                binding.loading.root.isVisible = it is ResponseState.Loading
                when (it) {
                    is ResponseState.Success -> showSessions(it.data ?: arrayListOf())
                    is ResponseState.Error -> showErrorMessage(it.localException)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.terminateSession.collect { onTerminated(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.terminateAllSession.collect { onTerminated(it) }
        }
    }

    /**
     * Shared by the single and the all-session flows, so both behave the same.
     */
    private fun onTerminated(state: ResponseState<Any?>) {
        binding.loading.root.isVisible = state is ResponseState.Loading
        when (state) {
            is ResponseState.Success -> viewModel.getAllSessions()
            is ResponseState.Error -> showErrorMessage(state.localException)
            else -> {}
        }
    }

    private fun showSessions(sessions: List<SessionItemEntity>) {
        // With [A current, B, C], A fills the card and B and C are listed. If two sessions were
        // flagged, only the first would fill the card, and both would be left out of the list.
        val current = sessions.firstOrNull { it.currentSession }
        val others = sessions.filter { !it.currentSession }
        Log.i(TAG, "showSessions: current: ${current?.id} others: ${others.size}")
        current?.let {
            viewModel.current.value = it
            binding.manufacturerTv.text = it.type + " " + it.device
            // The pair gives the date first and the time second.
            val dateAndTime = DateTimeUtils().convertGregorianDateTimeToPersianDateAndTime(it.dateTime)
            binding.sessionDateTv.text = dateAndTime.first
            binding.sessionTimeTv.text = dateAndTime.second
        }
        binding.currentSessionCv.isVisible = current != null
        // With no other sessions, the heading and the terminate-all button are both hidden and the
        // list is emptied.
        binding.otherSessionTv.isVisible = others.isNotEmpty()
        binding.terminateAllBtn.isVisible = others.isNotEmpty()
        sessionAdapter.submitList(others)
    }

    private fun onTerminateClicked(session: SessionItemEntity) {
        Log.i(TAG, "onTerminateClicked: ${session.id}")
        viewModel.terminateSession(session.id)
    }
}
