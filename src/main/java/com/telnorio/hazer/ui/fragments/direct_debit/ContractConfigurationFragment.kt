/*
 * Sets up the direct-debit contract screen, where the user picks a bank, a maximum amount and an
 * expiry duration, then activates, updates or renews the contract. The result is a URL that is
 * opened in a browser. onViewCreated runs in a fixed order: it may first redirect to the manage
 * screen, then starts the view-model collectors, seeds amount and expiry from the navigation args,
 * and finally builds either the activation UI or the edit/renew UI. The mode comes from args flags
 * and from the callback model's JSON, which Gson parses again on every check. Every collector and
 * bottom-sheet handler is given this fragment itself. A back-press callback is added in onResume
 * and removed in onPause and onDestroyView.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.content.Intent
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.PriceItemEntity
import com.telnorio.hazer.data.enums.StaticService
import com.telnorio.hazer.databinding.FragmentDirectDebitContractBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.direct_debit.PriceAdapter
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.BankBSH
import com.telnorio.hazer.ui.bottom_sheet.direct_debit.ContractDurationBSH
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.telnorio.hazer.util.view.image.ImageUtil
import kotlinx.coroutines.flow.filterNotNull

/**
 * This is the Hilt Gradle-plugin form: the generated Hilt_ base extends BaseFragment, and the
 * layout id is passed up that constructor chain. Injected fields such as imageUtil are set during
 * attach, before onCreate.
 */
@AndroidEntryPoint(BaseFragment::class)
class ContractConfigurationFragment :
    Hilt_ContractConfigurationFragment(R.layout.fragment_direct_debit_contract) {


    /************************************************************************************************************
     *                                                * Variables *
     ************************************************************************************************************/
    val TAG : String = ContractConfigurationFragment::class.java.simpleName

    /**
     * Uses the binding's bind on the existing root view, so it is only meaningful while the
     * fragment's view exists.
     */
    internal val binding by viewLifecycleLazy(FragmentDirectDebitContractBinding::bind)

    /**
     * Args read here: id, isFromActivation, ddebitCallbackModel, maxAmount, maxExpDuration,
     * isEdit, isRenew and bankCode.
     */
    internal val args : ContractConfigurationFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so its state outlives view recreation but not the fragment.
     */
    internal val viewModel: ContractConfigurationViewModel by viewModels()

    @Inject lateinit var imageUtil: ImageUtil

    /**
     * Null means no callback is registered. handleOnBackPressed builds one only when this is null,
     * and removeOnBackHandler nulls it again.
     */
    private var onBackHandlerCallback: OnBackPressedCallback? = null
    /**
     * Assigned only in setAmountsRv. The adapter's click lambda reads it, which is fine because
     * clicks can only happen after the assignment.
     */
    private lateinit var priceAdapter: PriceAdapter
    var expDurationsList: List<PriceItemEntity> = emptyList()

    /**
     * Stays empty unless args.id is non-empty. The edit-mode submit passes it to updateContract.
     */
    var contractID = ""
    /************************************************************************************************************
     *                                             * Lifecycle Methods *
     ************************************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
    }

    /**
     * handleIntents may already have started navigation, but the rest still runs. Collectors are
     * started before handleValues and initView push values into the view model, so the UI reacts
     * to those values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ---> "+args.ddebitCallbackModel)
        super.onViewCreated(view, savedInstanceState)
        handleIntents()
        initObserver()
        handleValues()
        initView()
    }

    private fun handleIntents(){
        Log.i(TAG, "handleIntents: ${args.ddebitCallbackModel?.model}")
        handleNavigation()
        if(args.id.isNotEmpty()){
            contractID = args.id
        }
    }

    /**
     * When coming from activation, this shows the loader and forwards to the manage screen,
     * passing the same callback model on. If navigate throws, the error is only logged and this
     * screen stays with the loader visible.
     */
    private fun handleNavigation() {
       if(args.isFromActivation) {
           toggleLoading(true)
           try {
               Log.d(TAG, "handleNavigation: actionToManageDDebitFragment")
               // With inclusive popUpTo, any existing manageDDebitFragment entry is dropped before
               // the new one is pushed, so the stack holds a single copy.
               val navOptions = NavOptions.Builder()
                   .setPopUpTo(R.id.manageDDebitFragment, true) // true = زنجیره را پاک کند
                   .build()



               
               findNavController().navigate(
                   R.id.actionToManageDDebitFragment,
                   bundleOf(
                       "isFromActivation" to true,
                       "ddebitCallbackModel" to args.ddebitCallbackModel
                   ), navOptions
               )
           } catch (e: Exception) {
               Log.e(TAG, "handleNavigation: navigateUP because : ", e)

           }
       }
    }

    /**
     * maxAmount is sent as its string form. Expiry is applied only when maxExpDuration is
     * positive, so a value of 0 leaves the view model's expiry untouched here.
     */
    private fun handleValues(){
        Log.i(TAG, "handleValues: ")
        viewModel.updateAmount(args.maxAmount.toString())
        if(args.maxExpDuration > 0) viewModel.updateExpiryDaysState(args.maxExpDuration)
        Log.d(TAG, "handleValues: args.maxExpDuration: "+args.maxExpDuration)
    }

    /**
     * The activation UI is built only when args.isEdit, args.isRenew and the callback's edit/renew
     * flags are all false. For example, if both args flags are false but the callback JSON has
     * isRenew true, callBackIsFromEdit returns true and the edit branch runs.
     */
    private fun initView(){
        Log.i(TAG, "initView: ")

        // this is for the activation state
        if(!args.isEdit && !callBackIsFromEdit() && !args.isRenew) {
            Log.d(TAG, "initView: activation state")
            binding.header.title.text = getString(R.string.activation_contract)
            binding.submitBtn.setLbTitle(getString(R.string.confirmAndContinue))
            Log.i(TAG, "initView: args.ddebitCallbackModel: ${args.ddebitCallbackModel}")
            if(args.ddebitCallbackModel != null) {
                // "0" is the success code. Any other value shows an error, including null: in that
                // case the connection_error string itself is passed to getErrorMessage as the key.
                if (args.ddebitCallbackModel?.errorCode != "0")
                showErrorMessage(viewModel.getErrorMessage(args.ddebitCallbackModel?.errorCode ?: getString(R.string.connection_error)))
                // Gson returns null for a null model, so a callback without a model falls through
                // to prepareForActivateState.
                val contractObj : ContractDetailEntity? = Gson().fromJson(args.ddebitCallbackModel?.model,ContractDetailEntity::class.java)
                if(contractObj != null){
                    // Restores the expiry chosen before leaving for the bank, then reloads
                    // contract info for that bank code.
                    viewModel.updateExpiryDaysState(contractObj.expiry)
                    viewModel.getContractInfoByBankCode(contractObj.bankCode)
                }else{
                    viewModel.prepareForActivateState()
                }

            }else{
                prepareForActivateState()
            }
            binding.bankInputView.singleClick {
                val bottomSheet = BankBSH()
                // The currently selected bank code is passed in so the sheet can reflect the
                // existing choice.
                bottomSheet.setSelectedBankCode(viewModel.bankCodeState.value)
                bottomSheet.setAction(ContractConfigurationNameHandler(this@ContractConfigurationFragment))
                bottomSheet.singleShow(childFragmentManager)
            }

            binding.contractDurationLl.singleClick {
                val bottomSheet = ContractDurationBSH()
                Log.d(TAG, "initView: contract list : ${viewModel.expiryDateList.value.toString()}")
                // The list is reset before it is read, so the sheet receives the post-reset state
                // of expiryDateList.
                viewModel.resetExpList()
                viewModel.expiryDateList.value?.let { list ->
                    bottomSheet.setList(list)
                }

                // The activation branch uses ContractConfigurationExpiryDateHandler, while the
                // edit branch uses ExpiryDateSelectionHandler.
                bottomSheet.onDurationChanged(ContractConfigurationExpiryDateHandler(this))
                bottomSheet.singleShow(childFragmentManager)
            }

            binding.submitBtn.singleClick {
                viewModel.activateContract()
            }

        }else{
            // this is for the edit state
            Log.d(TAG, "initView: edit state")

            binding.header.title.text = getString(R.string.edit_contract)
            binding.submitBtn.setLbTitle(getString(R.string.continue_and_edit))
            // In edit mode the bank input gets state false and the duration input gets state true.
            // The activation branch sets neither.
            binding.bankInputView.setState(false)
            binding.durationInputView.setState(true)
            // Unlike handleValues, expiry is forwarded here even when maxExpDuration is 0 or
            // negative.
            viewModel.updateAmount(args.maxAmount.toString())
            viewModel.updateExpiryDaysState(args.maxExpDuration)
            Log.d(TAG, "initView: edit state for ${args.bankCode} bankCode")
            Log.d(TAG, "initView: expiry days from args ${args.maxExpDuration}")
            Log.d(TAG, "initView: is callback edit state: ${args.ddebitCallbackModel==null}")
            // The selection marks are changed in place on the list's current items. For example,
            // with maxExpDuration 90 only the item whose days equal 90 ends up selected.
            if(args.bankCode != null){
                viewModel.prepareForEditState(args.bankCode ?: "", args.maxAmount, args.maxExpDuration)
                viewModel.expiryDateList.value?.forEach { item->
                    item.isSelected = item.days == args.maxExpDuration
                }

            }else {
                // Without a bank code, the screen depends on the callback: it shows any error
                // code, and falls back to activation preparation if the model cannot be parsed.
                if(args.ddebitCallbackModel != null) {
                    showProperMessage()
                    val contractObj: ContractDetailEntity? = Gson().fromJson(
                        args.ddebitCallbackModel?.model,
                        ContractDetailEntity::class.java
                    )
                    if (contractObj != null) {
                        Log.d(TAG, "initView: ID: ${contractObj.id}")

                    } else {
                        viewModel.prepareForActivateState()
                    }
                }
            }

            // if isRenew
            if(checkIsRenew(args.ddebitCallbackModel)){
                val contractObj = Gson().fromJson(
                    args.ddebitCallbackModel?.model,
                    ContractDetailEntity::class.java
                )
                if (contractObj != null) {
                    viewModel.getContractInfoByBankCode(contractObj.bankCode)
                }else{
                    viewModel.getContractInfoByBankCode(args.bankCode ?: "")
                }
            }


            binding.contractDurationLl.singleClick {
                val bottomSheet = ContractDurationBSH()
                // Here the handler is attached before the list is set, which is the reverse of the
                // activation branch's order.
                viewModel.resetExpList()
                bottomSheet.onDurationChanged(ExpiryDateSelectionHandler(this))
                viewModel.expiryDateList.value?.let { list ->
                    bottomSheet.setList(list)
                }
                bottomSheet.singleShow(childFragmentManager)
            }

            binding.submitBtn.singleClick {
                Log.d(
                    TAG, "initView: args.isRenew : ${args.isRenew}" +
                            " or check obj ${args.ddebitCallbackModel}"
                )
                // Renew takes precedence over update. The update path sends contractID, which is
                // "" when args.id was empty.
                if (checkIsRenew(args.ddebitCallbackModel)) viewModel.renewContract() else viewModel.updateContract(contractID)
            }

            Log.i(TAG, "initView: is edit and ${isEdit()}")
            // isEdit differs from callBackIsFromEdit: it ignores the callback's isRenew flag but
            // also honours args.isEdit.
            if (isEdit()){
                viewModel.getState()
            }
        }


        // Collected in both modes, tied to the view lifecycle like the collectors in initObserver.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect(InformationDialogCollector(this@ContractConfigurationFragment))
        }

    }

    /**
     * Scans every back-stack entry, not just the previous one, using a case-sensitive substring
     * match on the destination display name.
     */
    fun isFromPaymentFlow(): Boolean {
        return findNavController().currentBackStack.value.any {
            it.destination.displayName.contains("payment")
        }
    }
    /**
     * With no callback this counts as verified. Otherwise activationStatus decides, and a null
     * status also yields true.
     */
    fun ifCallBackExistIsVerified(): Boolean{
        return args.ddebitCallbackModel?.activationStatus ?: true
    }
    /**
     * True if any of three sources says edit or renew: renew detection, the callback's edit/renew
     * flags, or args.isEdit.
     */
    fun isEditOrRenew():Boolean{
       return checkIsRenew(args.ddebitCallbackModel) ||  callBackIsFromEdit() || args.isEdit
    }

    /**
     * The model is parsed on every call, even when args.isRenew alone already decides the result.
     */
    private fun checkIsRenew(ddebitCallbackModel: DDebitCallbackModel?): Boolean {
        val contractObj: ContractDetailEntity? = Gson().fromJson(
            ddebitCallbackModel?.model,
            ContractDetailEntity::class.java
        )
        Log.i(TAG, "checkIsRenew: $contractObj")
        return args.isRenew || (contractObj != null && contractObj.isRenew)
    }

    private fun showProperMessage(){
        Log.i(TAG, "showProperMessage: for errorCode: ${args.ddebitCallbackModel?.errorCode}")
        if(args.ddebitCallbackModel?.errorCode != "0"){
            showErrorMessage(viewModel.getErrorMessage(args.ddebitCallbackModel?.errorCode ?: getString(R.string.connection_error)))
        }
    }

    private fun isEdit(): Boolean {
        return if(args.ddebitCallbackModel != null) {
            val contractObj: ContractDetailEntity? =
                Gson().fromJson(
                    args.ddebitCallbackModel?.model,
                    ContractDetailEntity::class.java
                )
            // Elvis binds tighter than ||, so this reads as (contractObj?.isEdit ?: false) ||
            // args.isEdit.
            contractObj?.isEdit ?: false || args.isEdit
        }else{
            args.isEdit
        }
    }
    
    private fun callBackIsFromEdit():Boolean{
        return if(args.ddebitCallbackModel != null) {
            val contractObj: ContractDetailEntity? =
                Gson().fromJson(
                    args.ddebitCallbackModel?.model,
                    ContractDetailEntity::class.java
                )
            // Evaluates as (isEdit ?: false) || (isRenew ?: false). A model that fails to parse
            // gives false.
            contractObj?.isEdit ?: false || contractObj?.isRenew ?: false
        }else{
            false
        }
    }




    private fun prepareForEditState(bankCode: String?) {
        Log.i(TAG, "prepareForEditState: ")
        viewModel.prepareForEditState(bankCode ?: "", args.maxAmount, args.maxExpDuration)
    }

    private fun prepareForActivateState() {
        Log.i(TAG, "prepareForActivateState: ")
        viewModel.prepareForActivateState()
    }

    /**
     * Each flow gets its own coroutine on the view's lifecycleScope, so all of them are cancelled
     * when the view is destroyed. The three URL/state flows skip nulls, so their empty or reset
     * values never reach the collectors.
     */
    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileStatus.collect(ContractConfigurationProfileCollector(this@ContractConfigurationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contractInfoState.collect(ContractConfigurationContractInfoCollector(this@ContractConfigurationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.expiryContractState.collect(ContractConfigurationDateCollector(this@ContractConfigurationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bankCodeState.collect(ContractConfigurationBankCodeCollector(this@ContractConfigurationFragment))

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.renewContractURLState.filterNotNull().collect(ContractConfigurationRenewUrlCollector(this@ContractConfigurationFragment))

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activateContractURLState.filterNotNull().collect(ContractConfigurationActivateContractCollector(this@ContractConfigurationFragment))

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateContractState.filterNotNull().collect(ContractConfigurationRedirectUrlCollector(this@ContractConfigurationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedAmount.collect(ContractConfigurationAmountCollector(this@ContractConfigurationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.expiryDateList.collect(ContractConfigurationExpiryDaysCollector(this@ContractConfigurationFragment))
        }


    }


    /**
     * removeProfileStatus runs only after startActivity succeeds. If no activity handles the URL,
     * the exception is logged and the profile status is kept.
     */
    fun openBrowser(redirectUrl: String){
        Log.i(TAG, "openBrowser: ")
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
            startActivity(browserIntent)
            viewModel.removeProfileStatus()
        }catch (e: Exception){
            Log.e(TAG, "openIpgPaymentPage: error happened: ${e}", )
            e.printStackTrace()
        }
    }

    /**
     * Builds a new adapter on every call, working on a mutable copy of the list. The grid has two
     * columns and is laid out right-to-left.
     */
    fun setAmountsRv(list: List<PriceItemEntity>){
        Log.i(TAG, "setAmountsRv: ${binding.amountRv.visibility}")

        priceAdapter = PriceAdapter(list.toMutableList()) { selectedPrice, lastPosition, position ->

            viewModel.updateAmount(selectedPrice)

            priceAdapter.updateSelection(lastPosition, position)
        }

        binding.amountRv.apply {
            adapter = priceAdapter
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        }

    }

    override fun onResume() {
        Log.i(TAG, "onResume: ")
        super.onResume()
         // The callback is registered again on every resume because onPause removes it.
         changeConfigUi(ContractConfigurationFragment::class.java.simpleName)
        handleOnBackPressed()

        /************************************************************************************************************
         *                                               * Add OnBackPressed Callback*
         ************************************************************************************************************/

    }
    /**
     * Two cases pop everything up to and including moreHostFragment and switch the bottom bar to
     * MORE: activation mode with a verified or absent callback, and edit/renew mode reached
     * through a payment destination. Any other edit/renew case pops only one entry. For example,
     * activation whose callback has activationStatus false takes the second path.
     */
    private fun handleOnBackPressed(){
        Log.i(TAG, "handleOnBackPressed: not initialized : ${onBackHandlerCallback == null}")
        if (onBackHandlerCallback == null) {
            onBackHandlerCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.i(TAG, "handleOnBackPressed: called")
                    if(!isEditOrRenew() && ifCallBackExistIsVerified()){
                        findNavController().popBackStack(R.id.moreHostFragment,true)
                        (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                    }else{
                        Log.i(TAG, "handleOnBackPressed: edit or renew")
                        if(isFromPaymentFlow()) {
                            Log.i(TAG, "handleOnBackPressed: from payment")
                            findNavController().popBackStack(R.id.moreHostFragment,true)
                            (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                        }else{
                            findNavController().popBackStack()
                        }
                    }
                }
            }

            (requireActivity() as? MainActivity)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                onBackHandlerCallback ?: return
            )
        }
    }
    /**
     * Toggles the shared loading overlay. It is also called from handleNavigation before the view
     * model is involved.
     */
    fun toggleLoading(show: Boolean){
        if(show) binding.loadingContainer.root.show() else binding.loadingContainer.root.hide()
    }

    override fun onPause() {
        Log.i(TAG, "onPause: called")
        super.onPause()
        // Removing the callback while paused lets back presses reach other handlers until onResume
        // adds it again.
        removeOnBackHandler()

    }

    /************************************************************************************************************
     *                                            * Destroy Views and Dependencies *
     ************************************************************************************************************/
    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: called")
        super.onDestroyView()

        // Also runs at view destruction. The null check in removeOnBackHandler makes this second
        // call a no-op after onPause.
        removeOnBackHandler()
    }


    private fun removeOnBackHandler(){
        /************************************************************************************************************
         *                                             * Remove OnBackPressed Callback *
         ************************************************************************************************************/
        Log.i(TAG, "removeOnBackHandler: called")
        if(onBackHandlerCallback != null){
            // remove() detaches the callback from the dispatcher. Nulling the field lets
            // handleOnBackPressed build a fresh one next time.
            onBackHandlerCallback?.remove()
            onBackHandlerCallback = null
        }
    }
}
