package com.zentalix.mytv.domain.model.response;

/**
 * Envelope of every API answer: a result code, a message from the server and the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
