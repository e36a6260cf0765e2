package com.brarimex.gpt.chat

// on below line creating a modal class
data class MessageRVModal(
    // on below line creating variables for
    // our message, sender and send time
    var message: String,
    var sender: String,
    var sendTime: String
)
