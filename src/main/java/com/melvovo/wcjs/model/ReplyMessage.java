package com.melvovo.wcjs.model;

/**
 * /mina/custom_service/ask_sales: the result of a message sent to a salesman.
 */
public class ReplyMessage {
    private String status;

    public String getStatus() {
        return status;
    }
}
