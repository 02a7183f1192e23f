/*
 * Lets the user type a comment and send it. Each edit pushes a Boolean into the view model's
 * commentIsEmpty flow, and a collector maps that value to the confirm button's enabled state and
 * label. Tapping confirm builds a CommentRequest from the typed text and passes it to
 * viewModel.submitComment. The outcome comes back through viewModel.comment, which initObserver
 * collects to toggle the activity's loading indicator and show a result. onViewCreated calls
 * initObserver before init, so the collector is running before any click can start a submission.
 */
package com.telnorio.hazer.ui.fragments.comment

import com.telnorio.hazer.extension.ViewExtensions.singleClick

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.databinding.FragmentCommentBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

/**
 * The class extends the generated Hilt_CommentFragment, which in turn extends BaseFragment, so
 * injection happens in the generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class CommentFragment : Hilt_CommentFragment(R.layout.fragment_comment) {

    val TAG = CommentFragment::class.java.simpleName
    /**
     * The binding is tied to the view lifecycle, so it may only be read between onViewCreated and
     * the view's destruction.
     */
    private val binding: FragmentCommentBinding by viewLifecycleLazy(FragmentCommentBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it and its flows outlive
     * configuration changes.
     */
    private val viewModel: CommentFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(CommentFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initObserver()
        init()
    }

    private fun init() {
        Log.d(TAG, "init: ")
        // The callback value is only logged; the confirm button is repositioned whatever value
        // arrives.
        KeyboardHandler(this, callBack = {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.confirmBtn)
        })

        binding.type.setAnimation(R.raw.type)
        binding.header.title.text = getString(R.string.submit_comment)
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
        binding.header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))

        binding.header.backView.singleClick {
            onBackPressed()
        }

        binding.edtSubmitComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // This runs before every edit. Each call emits true and launches one more
                // collector, and all of them end when the view lifecycle is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.commentIsEmpty.emit(true)
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.commentIsEmpty.collect {
                        Log.i(TAG, "init: comment is empty: $it")
                        // A true value enables the button and shows the submit_comment label;
                        // false disables it and shows submit.
                        binding.confirmBtn.setLbIsEnable(it)
                        binding.confirmBtn.setLbTitle(getString(if (it) R.string.submit_comment else R.string.submit))
                    }
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {}
        })

        binding.edtSubmitComment.afterTextChanged { text ->
            binding.tvRemainWords.text = "500/${text.length}"
            // isBlank already covers empty text. Typing "   " emits false and disables the button,
            // while "ok" emits true.
            if (text.isBlank() || text.isEmpty()) {
                Log.d(TAG, "init: edit text is full")
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.commentIsEmpty.emit(false)
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.commentIsEmpty.emit(true)
                }
            }
        }


        binding.confirmBtn.setClickListener {
            Log.d(TAG, "init: set on click listener")
            // The id and "OPINION" are fixed, so only the third argument changes with what the
            // user typed.
            val sampleComment = CommentRequest(
                "153a0965-5c44-4e2e-b95d-bcee77b7899e",
                "OPINION",
                binding.edtSubmitComment.text.toString()
            )
            viewModel.submitComment(sampleComment)
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values, such as the state before any submission, are skipped by the let.
            viewModel.comment.collect { singleComment ->
                singleComment?.let {
                    when (it) {
                        is ResponseState.Error -> {
                            (requireActivity() as MainActivity).showLoading(false)
                            // The loading indicator is hidden before the error is shown, so it
                            // never stays visible behind the message.
                            showErrorMessage(it.localException)
                        }

                        is ResponseState.Loading -> {
                            (requireActivity() as MainActivity).showLoading(true)
                        }

                        is ResponseState.Success -> {
                            (requireActivity() as MainActivity).showLoading(false)
                            // A stored comment comes back with its id; without one it was rejected.
                            showMessage(getString(if (it.data?.id != null) R.string.comment_submitted else R.string.comment_rejected))
                        }
                    }
                }

            }
        }
    }
}
