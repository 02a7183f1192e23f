/*
 * Lets the user pick light or dark mode in a bottom sheet, then saves the pick and reports it to
 * the caller. onViewCreated seeds the view model's selectedTheme from the stored theme code,
 * builds the rows, and wires the adapter so that each row tap updates selectedTheme. Submit closes
 * the sheet, saves selectedTheme, and passes it to the callback given to the one-argument
 * constructor.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.theme.ThemeEntity
import com.telnorio.hazer.databinding.BottomSheetThemeStateListBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.theme.ThemesItemAdapter

class ThemeItemsStatesBSH() : BaseBottomSheet () {

    private lateinit var callBack: ThemeItemsStatesBSHCallBack

    /**
     * This is the only way callBack gets set; an instance built through the no-argument
     * constructor leaves it uninitialized.
     */
    constructor(callBack: ThemeItemsStatesBSHCallBack) : this() {
        this.callBack = callBack
    }

    private val TAG= ThemeItemsStatesBSH::class.java.simpleName

    private lateinit var binding: BottomSheetThemeStateListBinding
    /**
     * The viewModels() delegate scopes the view model to this fragment, so selectedTheme lasts as
     * long as the sheet does.
     */
    private val viewModel: ThemeItemsStatesBSHVM by viewModels()

    private lateinit var adapter: ThemesItemAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {      binding =  BottomSheetThemeStateListBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i(TAG, "onViewCreated: ")

        // Created without a callback (e.g. recreated by the system): nothing to report to
        if (!::callBack.isInitialized) dismiss()


        (requireActivity() as MainActivity).fbLogScreen(TAG)


        // This must run before themeItems(), which reads selectedTheme to decide which row starts
        // out selected.
        viewModel.selectedTheme = viewModel.getThemeCode(requireContext())

      adapter= ThemesItemAdapter(::themeItemCallBack)
        binding.recyclerView.adapter =adapter

        adapter.createList(themeItems(), viewModel.getThemeCode(requireContext()))

        // If no row was tapped, the submitted value is the stored code that was seeded on open.
        binding.submitBtn.setClickListener {
            this.dismiss()
            viewModel.saveThemeCode(requireContext(), viewModel.selectedTheme)
            callBack.doChangeTheme(viewModel.selectedTheme)
        }

    }

    /**
     * Builds one entry per mode and flags it selected when its code equals selectedTheme. If
     * selectedTheme is MODE_NIGHT_YES, only the dark row is flagged; any other stored code leaves
     * both rows unflagged.
     */
    private fun themeItems() : ArrayList<ThemeEntity> {
        return arrayListOf(
            ThemeEntity(getString(R.string.light_mode_title), AppCompatDelegate.MODE_NIGHT_NO, viewModel.selectedTheme ==  AppCompatDelegate.MODE_NIGHT_NO),
            ThemeEntity(getString(R.string.dark_mode_title), AppCompatDelegate.MODE_NIGHT_YES , viewModel.selectedTheme ==  AppCompatDelegate.MODE_NIGHT_YES)
        )
    }

    private fun themeItemCallBack(model : ThemeEntity){
        Log.i(TAG, "themeItemCallBack - model is ${model} ")
        viewModel.selectedTheme = model.themeCode
        // Submit stays enabled for every code except -1.
        binding.submitBtn.setLbIsEnable(model.themeCode != -1)
    }

    interface  ThemeItemsStatesBSHCallBack{
        fun doChangeTheme(themeCode : Int)
    }


}
