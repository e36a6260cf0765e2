/*
 * Drives MainActivity under Robolectric against a local HTTP server from ChatCompletionsStub,
 * which answers "You asked: <question> (<n> words)". Before each test the server is started, the
 * activity's URL property is pointed at it, and the activity is launched from the manifest's
 * launcher intent. ask types a question and clicks the end icon. await pumps the main looper until
 * the worker thread's posted result lands. holders and rows lay out the RecyclerView to read back
 * what is shown. After each test the server is stopped and the property cleared, so no test
 * inherits another's URL.
 */
package com.brarimex.gpt.chat

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.brarimex.gpt.chat.databinding.AboutBinding
import com.brarimex.gpt.chat.databinding.ActivityMain2Binding
import com.brarimex.gpt.chat.databinding.ActivityMainBinding
import com.brarimex.gpt.chat.databinding.BotMessageRvItemBinding
import com.brarimex.gpt.chat.databinding.UserMessageRvItemBinding
import com.sun.net.httpserver.HttpServer

import llm.ChatCompletionsStub

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: HttpServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Port 0 lets the OS pick a free port, which pointAt reads back from server.address.
        server = ChatCompletionsStub.start(0)
        // getResponse reads this property on each request, so a test can repoint it between
        // questions.
        pointAt("/v1/chat/completions")
        val app = RuntimeEnvironment.getApplication()
        // Started as the launcher starts it: from the manifest's MAIN/LAUNCHER entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
        // setup() runs the activity through create, start and resume, so onCreate has wired the
        // listeners before any test clicks.
        activity = Robolectric.buildActivity(launcher, intent).setup().get()
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so the URL doesn't leak into later tests in the same JVM.
        System.clearProperty(MainActivity.URL_PROPERTY)
    }

    private fun pointAt(path: String) {
        System.setProperty(MainActivity.URL_PROPERTY, "http://127.0.0.1:${server.address.port}$path")
    }

    private fun ask(question: String) {
        activity.findViewById<EditText>(R.id.idEdtQuery).setText(question)
        // The Material end icon's view; clicking it runs the listener that calls sendQuery.
        activity.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    /** Runs the main looper until the condition holds, as the answer comes from another thread. */
    private fun await(condition: () -> Boolean) {
        // Gives up after 10 seconds without failing, leaving the assertions that follow to report
        // the problem.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling runs the tasks the worker posted with runOnUiThread, which add the bot row or
            // show the toast.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun holders(): List<RecyclerView.ViewHolder> {
        val list = activity.findViewById<RecyclerView>(R.id.idRVMessages)
        // The RecyclerView must be measured and laid out before it creates view holders; at 20,000
        // px tall every row in these tests gets one, since findViewHolderForAdapterPosition
        // returns null for rows not laid out and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20_000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    /**
     * Any holder that isn't a user row is cast to a bot row.
     */
    private fun rows() = holders().map {
        when (it) {
            is MessageRVAdapter.UserMessageViewHolder -> "user: " + it.userMsgTV.text
            else -> "bot: " + (it as MessageRVAdapter.BotMessageViewHolder).botMsgTV.text
        }
    }

    /**
     * Clicks a message card and picks an item from the popup it opens; the tests use index 0 to
     * copy and 1 to share.
     */
    private fun choose(card: View, index: Int) {
        card.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(index))
    }

    private fun chooseFromOptionsMenu(id: Int) {
        // Idles first so work posted during launch has run before the toolbar's menu is used;
        // performIdentifierAction returns true only when the id was found and handled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0))
    }

    @Test
    fun eachBindingInflatesFromItsLayout() {
        val inflater = activity.layoutInflater
        ActivityMainBinding.inflate(inflater)
        ActivityMain2Binding.inflate(inflater)
        UserMessageRvItemBinding.inflate(inflater)
        BotMessageRvItemBinding.inflate(inflater)
        assertEquals(2, AboutBinding.inflate(inflater).root.childCount)
    }

    @Test
    fun twoQuestionsEachGetTheStandInsReply() {
        ask("What is a cat?")
        // The user row is added at once and the bot row later, so the counts are 2 and then 4.
        await { rows().size == 2 }
        ask("And a dog?")
        await { rows().size == 4 }
        // Word counts come from trimming and splitting on whitespace: "What is a cat?" splits into
        // 4 parts.
        assertEquals(listOf("user: What is a cat?", "bot: You asked: What is a cat? (4 words)",
            "user: And a dog?", "bot: You asked: And a dog? (3 words)"), rows())
        assertEquals("", activity.findViewById<EditText>(R.id.idEdtQuery).text.toString())
    }

    @Test
    fun blankQueryAddsNothing() {
        ask("   ")
        // The blank check returns before addMessage and shows its toast synchronously, so no await
        // is needed.
        assertEquals("Please enter your question", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows().size)
    }

    @Test
    fun refusedOrUnreachableServiceIsToldAndAddsNoBotRow() {
        // This path doesn't end with /chat/completions, so the server answers 404 with the error
        // message "No such endpoint".
        pointAt("/v1/missing")
        ask("Anyone there?")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Request failed: HTTP 404 No such endpoint", ShadowToast.getTextOfLatestToast())

        pointAt("/v1/chat/completions")
        // With the server stopped the connection fails; its message depends on the exception, so
        // only the prefix is checked.
        server.stop(0)
        // Reset so that await waits for the new toast rather than seeing the earlier one.
        ShadowToast.reset()
        ask("Still there?")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request failed: "))
        // Neither failure adds a bot row; only the two user rows remain.
        assertEquals(listOf("user: Anyone there?", "user: Still there?"), rows())
    }

    @Test
    fun copyPutsTheRowOnTheClipboard() {
        ask("Copy this")
        await { rows().size == 2 }
        // Row 1 is the bot's reply to "Copy this", which is two words.
        choose((holders()[1] as MessageRVAdapter.BotMessageViewHolder).botCardView, 0)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("You asked: Copy this (2 words)", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheRowAsText() {
        ask("Share this")
        await { rows().size == 2 }
        choose((holders()[0] as MessageRVAdapter.UserMessageViewHolder).userCardView, 1)
        // nextStartedActivity returns the intent the activity started from the popup's share item.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        assertEquals("Share this", intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsTheAboutText() {
        chooseFromOptionsMenu(R.id.about)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(dialog.window!!.decorView).innerText().contains(activity.getString(R.string.about_app)))
    }

    @Test
    fun rateOpensTheMarketPage() {
        chooseFromOptionsMenu(R.id.rateApp)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.brarimex.gpt.chat", intent.dataString)
    }

    @Test
    fun shareAppSendsTheStoreLinkThroughAChooser() {
        chooseFromOptionsMenu(R.id.shareApp)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.send_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=com.brarimex.gpt.chat"))
    }
}
