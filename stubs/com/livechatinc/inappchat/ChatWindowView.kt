// Stand-in for the LiveChat in-app chat library (a support-chat service, not served here; no chat
// server is reached). After setUpWindow(configuration) and initialize() the view shows the chat
// window of the configured licence and group for the visitor: a transcript, a message field with
// Send, an Attach button and a minimize button. showChatWindow() shows it. The listener hears:
// onChatWindowVisibilityChanged when the window is shown or minimized; onNewMessage for each
// message added to the transcript (with whether the window is visible); onStartFilePickerActivity
// when Attach asks for a file, whose result comes back through onActivityResult_2; handleUri when
// a message with a link is tapped (returning false lets the view open the link itself).
package com.livechatinc.inappchat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.livechatinc.inappchat.models.NewMessageModel

class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface ChatWindowEventsListener {
        fun onChatWindowVisibilityChanged(visible: Boolean)

        fun onNewMessage(model: NewMessageModel?, flag: Boolean)

        fun onStartFilePickerActivity(intent: Intent, requestCode: Int)

        fun handleUri(uri: Uri?): Boolean
    }

    private var configuration: ChatWindowConfiguration? = null
    private var listener: ChatWindowEventsListener? = null
    private lateinit var transcript: LinearLayout

    var isInitialized = false
        private set

    init {
        visibility = View.GONE
    }

    fun setUpWindow(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
    }

    fun setUpListener(listener: ChatWindowEventsListener) {
        this.listener = listener
    }

    /** Builds the window for the configuration given to setUpWindow. */
    fun initialize() {
        val configuration = checkNotNull(configuration) { "setUpWindow must come before initialize" }
        removeAllViews()
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(context).apply {
                text = "Support chat \u2013 licence ${configuration.licenceNumber}, group ${configuration.groupId}"
            }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                text = "\u2013"
                setOnClickListener { setWindowVisible(false) }
            })
        }
        val visitor = TextView(context).apply {
            text = listOfNotNull(
                configuration.visitorName,
                configuration.visitorEmail?.let { "<$it>" },
            ).joinToString(" ").ifEmpty { "Guest" }
        }
        transcript = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(context)
        val inputRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(input, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                text = "Attach"
                setOnClickListener { startFilePicker() }
            })
            addView(Button(context).apply {
                text = "Send"
                setOnClickListener {
                    val message = input.text.toString().trim()
                    if (message.isNotEmpty()) {
                        addMessage(message)
                        input.setText("")
                    }
                }
            })
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(visitor, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(ScrollView(context).apply { addView(transcript) }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(inputRow, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        isInitialized = true
    }

    fun showChatWindow() = setWindowVisible(true)

    /** Takes the file picked after onStartFilePickerActivity; false for other requests. */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE_FILE_UPLOAD) return false
        val file = data?.data
        if (resultCode == android.app.Activity.RESULT_OK && file != null) {
            addMessage("File: $file")
        }
        return true
    }

    private fun setWindowVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
        listener?.onChatWindowVisibilityChanged(visible)
    }

    private fun startFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        listener?.onStartFilePickerActivity(intent, REQUEST_CODE_FILE_UPLOAD)
    }

    private fun addMessage(text: String) {
        val model = NewMessageModel(configuration?.visitorName ?: "Guest", text)
        transcript.addView(TextView(context).apply {
            this.text = "${model.author}: ${model.text}"
            val link = Patterns.WEB_URL.matcher(text).takeIf { it.find() }?.group()
            if (link != null) setOnClickListener { openLink(Uri.parse(link)) }
        })
        listener?.onNewMessage(model, visibility == View.VISIBLE)
    }

    private fun openLink(uri: Uri) {
        if (listener?.handleUri(uri) == true) return
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    private companion object {
        const val REQUEST_CODE_FILE_UPLOAD = 21354
    }
}
