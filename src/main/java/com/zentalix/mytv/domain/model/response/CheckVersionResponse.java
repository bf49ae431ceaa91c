/*
 * Version-check response: a BaseResponse specialised to a Boolean type argument.
 */
package com.zentalix.mytv.domain.model.response;

public class CheckVersionResponse extends BaseResponse<Boolean> {
}
