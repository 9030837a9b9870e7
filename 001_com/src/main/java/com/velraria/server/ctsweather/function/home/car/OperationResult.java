/*
 * Carries whether an operation succeeded and, on failure, a message explaining why.
 */
package com.velraria.server.ctsweather.function.home.car;

public class OperationResult {

    /**
     * 判断当前操作是否成功
     */
    public boolean success;
    /**
     * 失败原因说明
     */
    public String message;

    /**
     * Leaves success false and message null.
     */
    public OperationResult() {
    }

    public OperationResult(boolean success,String message){
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

}
