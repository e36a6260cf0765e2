/*
 * Shows a chat conversation in a RecyclerView, with a user layout or a bot layout for each message
 * and a copy/share popup on every message card. getItemViewType turns each message's sender into a
 * view-type code. onCreateViewHolder uses that code to inflate the matching layout and holder.
 * onBindViewHolder then casts the holder back by the same sender rule, so the two methods must
 * keep agreeing. The adapter reads the caller's list on every call, so the caller must notify the
 * adapter when the list changes.
 */
package com.brarimex.gpt.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class MessageRVAdapter(
    // creating a variable for array list and context.
    private val messageList: ArrayList<MessageRVModal>,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // below line is to create variables for our item types.
    private val USER_MESSAGE = 0
    private val BOT_MESSAGE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder

        // Only code 0 gets the user layout; any other code falls to the bot layout.
        if (viewType == USER_MESSAGE) {
            // below line of code is to inflate our layout.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_message_rv_item, parent, false)
            holder = UserMessageViewHolder(view)
        } else {
            // below line of code is to inflate layout.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.bot_message_rv_item, parent, false)
            holder = BotMessageViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // this method returns the number of messages
        return messageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // below line of code is to set data to our text view.
        val message = messageList[position].message
        // This keeps RecyclerView from returning the holder to its recycle pool, so scrolling
        // keeps creating fresh holders instead of rebinding old ones.
        holder.setIsRecyclable(false)


        // Only the exact strings "user" and "bot" set text here. The casts are valid because
        // getItemViewType mapped the same sender to the matching holder class.
        when (messageList[position].sender) {
            "user" -> {
                (holder as UserMessageViewHolder).userMsgTV.text = messageList[position].message
            }
            "bot" -> {
                (holder as BotMessageViewHolder).botMsgTV.text = messageList[position].message
            }
        }
        // A bot row gets the copy/share popup anchored to its card and its send time.
        if (getItemViewType(position) == BOT_MESSAGE) {
            (holder as BotMessageViewHolder).botCardView.setOnClickListener {
                val menu = PopupMenu(context, holder.botCardView);
                menu.getMenuInflater().inflate(R.menu.popup_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener,
                    MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // Menu items are told apart by comparing titles with localized strings, so
                        // the titles in popup_menu must come from these same string resources.
                        if (item.title == context.getString(R.string.popup_menu_copy)) {
                            copyTextToClipboard(context, message)
                        } else if (item.title == context.getString(R.string.popup_menu_share)) {
                            shareTextData(context, message)
                        }
                        // Returning true marks the click as handled, whether or not either title
                        // matched.
                        return true;
                    }
                });
                menu.show();
            }
            holder.messageTimeBot.text = messageList[position].sendTime

        }
        // A user row gets the same popup, but its time is set before the listener is attached.
        if (getItemViewType(position) == USER_MESSAGE) {
            (holder as UserMessageViewHolder).messageTime.text = messageList[position].sendTime
            holder.userCardView.setOnClickListener {
                val menu = PopupMenu(context, holder.userCardView);
                menu.getMenuInflater().inflate(R.menu.popup_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener,
                    MenuItem.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        if (item.title == context.getString(R.string.popup_menu_copy)) {
                            copyTextToClipboard(context, message)
                        } else if (item.title == context.getString(R.string.popup_menu_share)) {
                            shareTextData(context, message)
                        }
                        return true;
                    }
                });
                menu.show();
            }

        }

    }

    private fun shareTextData(ctx: Context, clickedMessage: String) {
        // Creating new intent
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, clickedMessage)
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The intent is sent with no chooser. startActivity throws ActivityNotFoundException if no
        // installed app accepts a text/plain ACTION_SEND.
        ctx.startActivity(intent)
    }

    private fun copyTextToClipboard(ctx: Context, textToCopy: String) {
        val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label; the message itself is the clip content.
        val clipData = ClipData.newPlainText("text", textToCopy)
        clipboardManager.setPrimaryClip(clipData)

        Toast.makeText(ctx, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }

    /**
     * Example: sender "user" gives 0; "bot", "system" or an empty string all give 1.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0

        when (messageList[position].sender) {
            "user" -> {
                viewType = USER_MESSAGE
            }
            else -> {
                viewType = BOT_MESSAGE
            }
        }

        // below line of code is to return the view type.
        return viewType
    }

    /**
     * Looks up its views once, when the holder is built, so binding only assigns to these fields.
     */
    class UserMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // below line of code is to initialize our views.
        val userMsgTV: TextView = itemView.findViewById(R.id.idTVUser)
        val userCardView: androidx.cardview.widget.CardView = itemView.findViewById(R.id.userCardView)
        val messageTime: TextView = itemView.findViewById(R.id.userMessageTime)
        val adLinearLayout: LinearLayout = itemView.findViewById(R.id.ad_layout)
    }

    /**
     * Same pattern as the user holder, with the bot layout's IDs.
     */
    class BotMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // below line of code is to initialize our views.
        val botMsgTV: TextView = itemView.findViewById(R.id.idTVBot)
        val botCardView: androidx.cardview.widget.CardView = itemView.findViewById(R.id.botCardView)
        val messageTimeBot: TextView = itemView.findViewById(R.id.botMessageTime)
    }
}
