/*
 * Builds and shows the app's modal dialogs from inflated layouts, keeping the current dialog in
 * one shared field that dismissDialog closes. Each public show method inflates its layout and
 * fills in its texts and buttons. Unless the context is gone, it then assigns a new Dialog to the
 * field and calls showDialog, which styles the window and displays it. Button handlers write the
 * shared status flag before dismissing, and the dismiss listeners of the info and list dialogs
 * pass that flag to their callback afterwards. dismissDialog also empties the lazily built list
 * adapter, which only the list dialog attaches.
 */
package com.telnorio.hazer.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditOwnershipEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditSimStatus
import com.telnorio.hazer.core.data.source.entity.other.DialogListModel
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.dialog.DialogListAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.test.SnackBarIdlingResource
import com.telnorio.hazer.util.view.image.ImageUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.lang.ref.WeakReference

object DialogUtil {

    private val TAG = DialogUtil::class.java.simpleName
    /**
     * The one dialog this object can close. Each show method replaces it, and dismissDialog and
     * the button handlers of showInfoDialogWithDismiss set it to null.
     */
    private var dialog: Dialog? = null

    /**
     * Result flag for the current dialog: true after a primary button, false after a secondary
     * button or a cancel. Dismiss listeners read it later, so it must be written before the
     * dismiss is triggered.
     */
    var status = false
    /**
     * Shared list adapter with a single DialogListAdapter delegate, built on first use. Only
     * showListDialog attaches it to a RecyclerView, and that dialog detaches it on dismiss, so the
     * one instance can serve each list dialog in turn.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                DialogListAdapter()
            ).build()
    }

    /**
     * Shows a title and message dialog with one or two buttons and an optional remote image. The
     * choice reaches callback when the dialog is dismissed: true for the primary button, false for
     * the secondary button, back press or outside touch. The default button titles call
     * context.get()!! while the arguments are evaluated, so a cleared reference with no titles
     * given throws before the null check below.
     */
    fun showInfoDialog(
        context: WeakReference<Context>,
        title: String,
        message: String,
        cancelBtnTitle: String = context.get()!!.getString(R.string.no),
        okBtnTitle: String = context.get()!!.getString(R.string.yes),
        isSingleBtn: Boolean = false,
        image: String? = null,
        isTouchOutsideEnable: Boolean = true,
        dismissCallBack: (() -> Unit)? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Log.d(TAG, "showInfoDialog: ")
        // Any dialog already open is dismissed first, so only one dialog is ever referenced at a
        // time. Its dismiss listener still fires and reports false.
        status = false
        dismissDialog()
        // A cleared weak reference ends the call with nothing shown, after any earlier dialog has
        // already been closed.
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_info, null)
        view.findViewById<TextView>(R.id.titleTv).text = title
        view.findViewById<TextView>(R.id.message).text = message
        // Glide's into returns a non-null target, so target is null only when no image URL was
        // passed, and only then is the image card hidden. A URL that fails to load leaves the card
        // visible.
        val target = image?.let {
            Glide.with(ctx)
                .load(it)
                .into(view.findViewById<ImageView>(R.id.dialogImageView))
        }
        if (target == null) {
            view.findViewById<MaterialCardView>(R.id.imageViewContainer).visibility = View.GONE
        }
        val primaryBtn = view.findViewById<MaterialButton>(R.id.primaryBtn)
        val secondaryBtn = view.findViewById<MaterialButton>(R.id.secondaryBtn)

        primaryBtn.text = okBtnTitle
        secondaryBtn.text = cancelBtnTitle

        // Both buttons set status first, because dismissDialog leads to the dismiss listener
        // below, which reports that value.
        secondaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: cancel button ")
            status = false
            dismissDialog()
        }

        primaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: ok button ")
            status = true
            dismissDialog()
        }
        // Single-button mode only hides the secondary button; its listener stays attached.
        if (isSingleBtn) {
            secondaryBtn.visibility = View.GONE
        }
        // The field must be assigned before showDialog, which works on the field and does nothing
        // when it is null.
        dialog = Dialog(ctx)
        showDialog(view, isTouchOutsideEnable)
        // Runs however this dialog closes: a button, a cancel, or a dismissDialog call from
        // elsewhere. It is the only place callback is invoked in this method.
        dialog?.setOnDismissListener {
            Log.i(TAG, "showInfoDialog: dismiss listener ")
            callback?.invoke(status)
        }

        // Back press or outside touch is possible only when isTouchOutsideEnable is true. It
        // forces status to false and dismisses, which runs the dismiss listener above and reports
        // false.
        dialog?.setOnCancelListener {
            Log.i(TAG, "showInfoDialog: cancel")
            status = false
            dismissDialog()
        }
    }
    /**
     * Works like showInfoDialog, except that the buttons call callback directly with true or false
     * right after closing, and a cancel calls dismissCallBack instead of callback. The handlers
     * dismiss the dialog themselves rather than through dismissDialog, so the shared list adapter
     * is not emptied on these paths.
     */
    fun showInfoDialogWithDismiss(
        context: WeakReference<Context>,
        title: String,
        message: String,
        cancelBtnTitle: String = context.get()!!.getString(R.string.no),
        okBtnTitle: String = context.get()!!.getString(R.string.yes),
        isSingleBtn: Boolean = false,
        image: String? = null,
        isTouchOutsideEnable: Boolean = true,
        dismissCallBack: (() -> Any)? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Log.d(TAG, "showInfoDialog: ")
        dismissDialog()
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_info, null)
        view.findViewById<TextView>(R.id.titleTv).text = title
        view.findViewById<TextView>(R.id.message).text = message
        val target = image?.let {
            Glide.with(ctx)
                .load(it)
                .into(view.findViewById<ImageView>(R.id.dialogImageView))
        }
        if (target == null) {
            view.findViewById<MaterialCardView>(R.id.imageViewContainer).visibility = View.GONE
        }
        val primaryBtn = view.findViewById<MaterialButton>(R.id.primaryBtn)
        val secondaryBtn = view.findViewById<MaterialButton>(R.id.secondaryBtn)

        primaryBtn.text = okBtnTitle
        secondaryBtn.text = cancelBtnTitle

        // The field is cleared right after dismiss, so a later dismissDialog does not act on this
        // dialog again. callback runs once the dialog is already closed.
        secondaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: cancel button ")
            status = false
            dialog?.dismiss()
            dialog = null
            callback?.invoke(false)
        }

        primaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: ok button ")
            status = true
            dialog?.dismiss()
            dialog = null
            callback?.invoke(true)
        }
        if (isSingleBtn) {
            secondaryBtn.visibility = View.GONE
        }
        dialog = Dialog(ctx)
        showDialog(view, isTouchOutsideEnable)
        // Only logs; outcomes are delivered by the button handlers and the cancel listener.
        dialog?.setOnDismissListener {
            Log.i(TAG, "showInfoDialog: dismiss listener ")
        }

        // A cancel calls dismissCallBack before dismissing, and callback is not called on this
        // path. A caller that relies only on callback therefore hears nothing on back press or
        // outside touch.
        dialog?.setOnCancelListener {
            Log.i(TAG, "showInfoDialog: cancel")
            status = false
            dismissCallBack?.invoke()
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Shows a title, subtitle, optional info line and a bullet list fed to the shared
     * compositeAdapter, with a single acknowledgement button. callback gets true after that button
     * and false after a cancel.
     */
    fun showListDialog(
        context: WeakReference<Context>,
        title: String,
        subTitle: String,
        infoMessage: String? = null,
        bulletList: List<DialogListModel>,
        isTouchOutsideEnable: Boolean = true,
        showSigns: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        Log.d(TAG, "showInfoDialog: ")
        // The earlier dialog is dismissed before the new list is submitted. dismissDialog empties
        // the shared adapter, so doing it later would wipe this list.
        dismissDialog()
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_list, null)
        view.findViewById<TextView>(R.id.titleTv).text = title
        view.findViewById<TextView>(R.id.subtitleTv).text = subTitle
        // A null or empty infoMessage hides both the info text and the footer icon. Otherwise the
        // text is set and the footer is decided below.
        infoMessage.let {
            if (it.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.infoTv).visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivFooter).visibility = View.GONE
            } else
                view.findViewById<TextView>(R.id.infoTv).text = it
        }
        // The footer icon shows only when showSigns is true and infoMessage is non-empty,
        // overriding the visibility set above. Example: showSigns false with infoMessage "Pay"
        // leaves the text visible and the icon gone.
        var shouldSignIconVisible = false
        if (showSigns) {
            if(infoMessage.isNullOrEmpty()) {
                shouldSignIconVisible = false
            } else {
                shouldSignIconVisible = true
            }
        }
        view.findViewById<ImageView>(R.id.ivFooter).visibility =
            if (!shouldSignIconVisible) View.GONE else View.VISIBLE
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(ctx)
        recycler.adapter = compositeAdapter
        compositeAdapter.submitList(bulletList)

        // The button title always comes from one string resource; this layout has no secondary
        // button.
        val primaryBtn = view.findViewById<MaterialButton>(R.id.primaryBtn)
        primaryBtn.text = ctx.getString(R.string.i_understand)

        primaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: ok button ")
            status = true
            dismissDialog()
        }

        dialog = Dialog(ctx)
        showDialog(view, isTouchOutsideEnable)
        // Detaching the shared adapter unbinds it from this dialog's RecyclerView once the dialog
        // closes. callback then receives the status left by the button or the cancel listener.
        dialog?.setOnDismissListener {
            Log.i(TAG, "showInfoDialog: dismiss listener ")
            recycler.adapter = null
            callback?.invoke(status)
        }
        dialog?.setOnCancelListener {
            Log.i(TAG, "showInfoDialog: cancecl")
            status = false
            dismissDialog()
        }
    }

    /**
     * Shows a two-button dialog with an alert line: the primary button runs callback and then
     * closes, the secondary button only closes. There is no null check, so context.get()!! throws
     * on a cleared reference. No dismiss or cancel listener is set, so back press or outside touch
     * closes it without calling callback.
     */
    fun showDialogWithAlert(
        context: WeakReference<Context>,
        title: String,
        desc: String,
        alert: String,
        primaryBtnText: String,
        secondaryBtnText: String,
        callback: () -> Unit
    ) {
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_with_alert, null)
        val titleTv: TextView = view.findViewById(R.id.titleTv)
        val descTv: TextView = view.findViewById(R.id.descTv)
        val alertTv: TextView = view.findViewById(R.id.alertTv)
        val primaryBtn: MaterialButton = view.findViewById(R.id.primaryBtn)
        val secondaryBtn: MaterialButton = view.findViewById(R.id.secondaryBtn)
        val alertIv: ImageView = view.findViewById(R.id.alertIv)

        titleTv.text = title
        descTv.text = desc
        alertTv.text = alert
        primaryBtn.text = primaryBtnText
        secondaryBtn.text = secondaryBtnText
        // An empty alert only hides the icon; alertTv is still set to the empty text.
        if (alert.isEmpty()) {
            alertIv.hide()
        }

        // callback runs before dismissDialog, which closes whatever dialog the field holds at that
        // moment, including one shown from inside callback.
        primaryBtn.singleClick {
            callback.invoke()
            dismissDialog()
        }
        secondaryBtn.singleClick {
            dismissDialog()
        }
        dialog = Dialog(ctx)
        showDialog(view)
    }
    /**
     * Same flow and rules as showDialogWithAlert, but it inflates the credit layout.
     */
    fun showDialogWithAlertForCredit(
        context: WeakReference<Context>,
        title: String,
        desc: String,
        alert: String,
        primaryBtnText: String,
        secondaryBtnText: String,
        callback: () -> Unit
    ) {
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_for_credit, null)
        val titleTv: TextView = view.findViewById(R.id.titleTv)
        val descTv: TextView = view.findViewById(R.id.descTv)
        val alertTv: TextView = view.findViewById(R.id.alertTv)
        val primaryBtn: MaterialButton = view.findViewById(R.id.primaryBtn)
        val secondaryBtn: MaterialButton = view.findViewById(R.id.secondaryBtn)
        val alertIv: ImageView = view.findViewById(R.id.alertIv)

        titleTv.text = title
        descTv.text = desc
        alertTv.text = alert
        primaryBtn.text = primaryBtnText
        secondaryBtn.text = secondaryBtnText
        if (alert.isEmpty()) {
            alertIv.hide()
        }

        primaryBtn.singleClick {
            callback.invoke()
            dismissDialog()
        }
        secondaryBtn.singleClick {
            dismissDialog()
        }
        dialog = Dialog(ctx)
        showDialog(view)
    }

    /**
     * Shows the SIM status dialog, with the badge text, colors and description chosen by status.
     * The primary button runs callback and then closes; the secondary button only closes. Inside
     * this function the status parameter shadows the object's status flag, which stays untouched.
     */
    fun showDialogForCreditSimStatus(
        context: WeakReference<Context>,
        status: CreditSimStatus,
        callback: () -> Unit
    ) {
        dismissDialog()
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_credit_sim_status, null)
        val textView = view.findViewById<TextView>(R.id.statusTv)
        // The badge background is cast so its fill color can be changed. If the layout uses any
        // other background type, this cast throws ClassCastException.
        val shape: GradientDrawable = textView.background as GradientDrawable
        val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)
        val okButton = view.findViewById<MaterialButton>(R.id.primaryBtn)
        val cancelButton = view.findViewById<MaterialButton>(R.id.secondaryBtn)
        okButton.singleClick {
            callback.invoke()
            dismissDialog()
        }
        cancelButton.singleClick {
            dismissDialog()
        }
        // ACTIVE, TWB and OWB each set the text, text color and badge fill from resources. Any
        // other value leaves the layout's own texts and colors.
        when (status) {
            CreditSimStatus.ACTIVE -> {
                textView.text = view.context.getString(R.string.active)
                textView.setTextColor(ContextCompat.getColor(view.context, R.color.green_success))
                shape.setColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.green_success_background
                    )
                )
                descriptionTv.text =
                    view.context.getString(R.string.user_sim_status_active_description)
            }

            CreditSimStatus.TWB -> {
                textView.text =view.context.getString(R.string.sim_status_twb)
                textView.setTextColor(ContextCompat.getColor(view.context, R.color.red_error))
                shape.setColor(ContextCompat.getColor(view.context, R.color.red_error_background))
                descriptionTv.text = view.context.getString(R.string.user_sim_status_owb_description)
            }

            CreditSimStatus.OWB -> {
                textView.text = view.context.getString(R.string.sim_status_owb)
                textView.setTextColor(ContextCompat.getColor(view.context, R.color.yellow_alert))
                shape.setColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.yellow_alert_background
                    )
                )
                descriptionTv.text =
                    view.context.getString(R.string.user_sim_status_owb_description)
            }

            else -> {

            }
        }
        dialog = Dialog(ctx)
        showDialog(view)
    }

    /**
     * Shows the same status layout, driven by ownership data: the title becomes the badge text,
     * colors are parsed from strings, and the description is picked by title. A null ownership
     * leaves the layout defaults in place.
     */
    fun showDialogForCloseCreditSimStatus(
        context: WeakReference<Context>,
        ownership: CloseCreditOwnershipEntity?,
        callback: () -> Unit
    ) {
        dismissDialog()
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_credit_sim_status, null)
        val textView = view.findViewById<TextView>(R.id.statusTv)
        val shape: GradientDrawable = textView.background as GradientDrawable
        val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)
        val okButton = view.findViewById<MaterialButton>(R.id.primaryBtn)
        val cancelButton = view.findViewById<MaterialButton>(R.id.secondaryBtn)
        okButton.singleClick {
            callback.invoke()
            dismissDialog()
        }
        cancelButton.singleClick {
            dismissDialog()
        }

        // A null ownership or null color string yields null, and that color is left unchanged. A
        // string that Color.parseColor rejects, such as "not-a-color", is logged and replaced by
        // the green resource color. Example: "#FF0000" parses to an ARGB int and is applied.
        val fgColor = try {
            ownership?.fgColor?.let { Color.parseColor(it) }
        } catch (error: Exception) {
            Log.e(TAG, "showDialogForCloseCreditSimStatus: error in parse color", error)
            ContextCompat.getColor(view.context, R.color.green_success)
        }
        val bgColor = try {
            ownership?.bgColor?.let { Color.parseColor(it) }
        } catch (error: Exception) {
            Log.e(TAG, "showDialogForCloseCreditSimStatus: error in parse color", error)
            ContextCompat.getColor(view.context, R.color.green_success_background)
        }
        // Computed before the null check. For a null ownership it is the empty string and goes
        // unused.
        val description = getMessageSimStatus(ownership?.title)
        ownership?.let {


            textView.text = it.title
            fgColor?.let { textView.setTextColor(it) }
            bgColor?.let { shape.setColor(it) }

            descriptionTv.text = description
        }


        dialog = Dialog(ctx)
        showDialog(view)
    }

    /**
     * Maps two exact title values to one message, null to an empty string, and every other title,
     * including an empty one, to a second message. Matching uses exact string equality, so any
     * difference in characters or spacing falls into the else branch.
     */
    private fun getMessageSimStatus(title: String?) = when (title) {
        "قطع یک طرفه", "قطع دو طرفه" -> "برای رفع مشکل، بدهی‌تان را پرداخت کنید. اگر پرسشی دارید، با پشتیبانی تماس بگیرید."
        null -> ""
        else -> "سیم‌کارتتان وثیقه اعتبار شماست؛ بنابراین نمی‌توانید تا پایان بازپرداخت اعتبار آن را واگذار کنید. اگر پرسشی دارید با پشتیبانی تماس بگیرید."
    }

    /**
     * Shows a single-button dialog whose callback takes no result. The callback runs on every
     * dismissal: the button, a cancel, or a dismissDialog call from elsewhere. The status flag is
     * written but not passed on.
     */
    fun showCommonDialog(
        context: WeakReference<Context>,
        title: String,
        subTitle: String,
        primaryBtnText: String,
        callback: (() -> Unit)? = null
    ) {
        dismissDialog()
        if (context.get() == null) return
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_normal, null)
        view.findViewById<TextView>(R.id.titleTv).text = title
        view.findViewById<TextView>(R.id.subtitleTv).text = subTitle
        val primaryBtn = view.findViewById<MaterialButton>(R.id.primaryBtn)

        primaryBtn.text = primaryBtnText

        primaryBtn.setOnClickListener {
            Log.i(TAG, "showInfoDialog: ok button ")
            status = true
            dismissDialog()
        }

        dialog = Dialog(ctx)
        showDialog(view)
        dialog?.setOnDismissListener {
            Log.i(TAG, "showInfoDialog: dismiss listener ")
            callback?.invoke()
        }
        dialog?.setOnCancelListener {
            Log.i(TAG, "showInfoDialog: cancecl")
            status = false
            dismissDialog()
        }
    }

    data class CreditSimTexts(
        val title: String,
        val description: String
    )

    /**
     * Applies the common window setup to the dialog field and shows it; a null field makes this a
     * no-op.
     */
    private fun showDialog(view: View, isTouchOutsideEnable: Boolean = true) {
        Log.d(TAG, "showDialog: ")
        dialog?.let {
            SnackBarIdlingResource.setIdle()
            // Must come before setContentView, because the platform throws AndroidRuntimeException
            // if a window feature is requested after content is added.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setContentView(view)
            // Outside touch and back press follow the same flag, so false leaves the buttons or
            // dismissDialog as the only ways to close it.
            it.setCanceledOnTouchOutside(isTouchOutsideEnable)
            it.setCancelable(isTouchOutsideEnable)
            // window!! throws if the dialog has no window. The gravity is written to the live
            // attributes object.
            val windowLayout: WindowManager.LayoutParams = it.window!!.attributes
            windowLayout.gravity = Gravity.CENTER
            // Full width and content height, centered by the gravity above.
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.show()
        }
    }

    private fun setSnackBarBusy(it: DialogInterface) {
        SnackBarIdlingResource.setBusy()
    }


    /**
     * Empties the shared list adapter, closes the referenced dialog and drops the reference; with
     * nothing shown, only the list is emptied. Any exception is printed and swallowed. If dismiss
     * throws, the field keeps its old value.
     */
    fun dismissDialog() {
        Log.d(TAG, "dismissDialog: ")
        try {
            compositeAdapter.submitList(emptyList())
            dialog?.dismiss()
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a single-button dialog with four text fields and an icon loaded through the given
     * ImageUtil. The button runs callback and then dismissDialog. context.get()!! throws on a
     * cleared reference. No cancel or dismiss listener is set, so back press or outside touch
     * closes it without calling callback.
     */
    fun showDialogWithIcon(
        context: WeakReference<Context>,
        title: String,
        subtitle:String,
        message: String,
        description: String,
        imageUrl: String,
        imageUtils: ImageUtil,
        primaryBtnText: String,
        callback: () -> Unit
    ) {
        val ctx = context.get()!!
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_dialog_with_icon, null)
        val titleTv: TextView = view.findViewById(R.id.titleTv)
        val subtitleTv: TextView = view.findViewById(R.id.subtitleTv)
        val messageTv: TextView = view.findViewById(R.id.messageTv)
        val descriptionTv: TextView = view.findViewById(R.id.descriptionTv)
        val primaryBtn: MaterialButton = view.findViewById(R.id.primaryBtn)
        val iconIv: ImageView = view.findViewById(R.id.ivIcon)

        titleTv.text = title
        subtitleTv.text = subtitle
        messageTv.text = message
        descriptionTv.text = description
        primaryBtn.text = primaryBtnText

        primaryBtn.singleClick {
            callback.invoke()
            dismissDialog()
        }
        // The icon load starts before the dialog is created and shown, so it targets the inflated
        // view directly.
        imageUtils.loadImage(iconIv,imageUrl,iconIv)
        dialog = Dialog(ctx)
        showDialog(view)
    }
}
