/*
 * Holds a reply that carries only a status. success() compares status with 1, so any other value,
 * including the 0 left by a missing key, counts as failure.
 */
package com.melvovo.wcjs.model;

/**
 * 只带状态的返回：status 1 为成功，status_code 与 msg 随之返回
 */
public class StatusBean {
    private int status;
    private int status_code;
    public String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus_code() {
        return status_code;
    }

    /**
     * True when status is 1.
     */
    public boolean success() {
        return status == 1;
    }
}
