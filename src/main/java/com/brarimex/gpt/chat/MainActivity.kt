/*
 * Runs a chat screen where each typed question is added as a user row and posted as JSON to a chat
 * completions URL on a background thread. The reply text is added as a bot row back on the main
 * thread. messageList backs the adapter, so every addMessage both appends to it and tells the
 * adapter about the new last position. Any exception from the request or the reply parsing is
 * shown as a toast instead of a bot row. The toolbar menu opens an about dialog, the store page,
 * or a share chooser.
 */
package com.brarimex.gpt.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.brarimex.gpt.chat.databinding.AboutBinding
import com.brarimex.gpt.chat.databinding.ActivityMainBinding

import org.json.JSONArray
import org.json.JSONObject

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The chat screen: each question goes to a chat completions service and its answer comes back
 * as a bot message.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Backing list shared with messageRVAdapter; it is changed only by addMessage, which always
     * runs on the main thread.
     */
    private val messageList = ArrayList<MessageRVModal>()
    private lateinit var messageRVAdapter: MessageRVAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        messageRVAdapter = MessageRVAdapter(messageList, this)
        binding.idRVMessages.adapter = messageRVAdapter

        // Both the field's end icon and the keyboard's send action lead to sendQuery.
        binding.idTILQuery.setEndIconOnClickListener { sendQuery() }
        binding.idEdtQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendQuery()
                // Returning true consumes the send action; any other action returns false and
                // keeps its default handling.
                true
            } else {
                false
            }
        }
    }

    private fun sendQuery() {
        val question = binding.idEdtQuery.text.toString()
        // A blank or whitespace-only entry, such as three spaces, gets a toast and never reaches
        // the list or the network.
        if (question.isBlank()) {
            Toast.makeText(this, "Please enter your question", Toast.LENGTH_SHORT).show()
            return
        }
        addMessage(question, "user")
        // Cleared right after the user row is added, so the field is already empty while the
        // answer is pending.
        binding.idEdtQuery.setText("")

        val apiKey = getString(R.string.APIKeyGenerated)
        // The request runs off the main thread, because Android forbids network calls there;
        // runCatching turns any exception from getResponse, whether network or JSON, into a failed
        // Result.
        Thread {
            val answer = runCatching { getResponse(question, apiKey) }
            // Switches back to the main thread because addMessage changes the list and the
            // adapter.
            runOnUiThread {
                answer.onSuccess { addMessage(it, "bot") }.onFailure {
                    Toast.makeText(this, "Request failed: " + it.message, Toast.LENGTH_LONG).show()
                }
            }
        }.start()
    }

    private fun addMessage(message: String, sender: String) {
        // Builds a new formatter on each call; "hh:mm a" gives a 12-hour time, so 13:05 becomes
        // 01:05 PM, with the AM/PM text taken from the default locale.
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
        messageList.add(MessageRVModal(message, sender, time))
        // The new row is always the last index: after adding to a list of 2 messages, size is 3,
        // so position 2 is inserted and scrolled to.
        messageRVAdapter.notifyItemInserted(messageList.size - 1)
        binding.idRVMessages.scrollToPosition(messageList.size - 1)
    }

    /** Posts the question to the chat completions service and returns the first choice's text. */
    private fun getResponse(question: String, apiKey: String): String {
        // The property is read on every request, so it can change between questions; when it is
        // unset, DEFAULT_URL is used.
        val url = System.getProperty(URL_PROPERTY, DEFAULT_URL)
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $apiKey")
        val body = JSONObject()
            .put("model", MODEL)
            .put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", question)))
        try {
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            // Reading responseCode waits for the server's status after the body has been written
            // and closed.
            val code = connection.responseCode
            if (code !in 200..299) {
                // On a non-2xx status the body comes from errorStream, which may be null.
                val error = connection.errorStream?.bufferedReader()?.use { it.readText() }
                // If there is no error body, or it isn't JSON with error.message, this fails and
                // the reason phrase is used instead; a 404 whose body message is "No such
                // endpoint" becomes "HTTP 404 No such endpoint".
                val reason = runCatching { JSONObject(error!!).getJSONObject("error").getString("message") }
                throw IOException("HTTP $code " + reason.getOrDefault(connection.responseMessage))
            }
            val response = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            // Only the first choice is read; a missing choices, message or content field throws
            // JSONException, which sendQuery reports as a failed request.
            return response.getJSONArray("choices").getJSONObject(0)
                .getJSONObject("message").getString("content")
        } finally {
            // Runs after success and after every thrown exception alike.
            connection.disconnect()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about -> AlertDialog.Builder(this)
                .setView(AboutBinding.inflate(layoutInflater).root)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            R.id.rateApp -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
            R.id.shareApp -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Ask an AI anything with this chat app: " +
                        "https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(intent, getString(R.string.send_to)))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Each matched item returns true to mark it handled; unmatched items fall through to
        // super.
        return true
    }

    companion object {
        /** System property that points the app at another chat completions URL. */
        const val URL_PROPERTY = "chat.completions.url"
        const val DEFAULT_URL = "https://api.openai.com/v1/chat/completions"
        const val MODEL = "gpt-3.5-turbo"
    }
}
