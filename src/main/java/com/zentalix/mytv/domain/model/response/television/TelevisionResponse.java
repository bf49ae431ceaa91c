/*
 * BaseResponse specialised to List<TelevisionObj>; returned by getListTelevision in IAPIService.
 */
package com.zentalix.mytv.domain.model.response.television;

import com.zentalix.mytv.domain.model.response.BaseResponse;

import java.util.List;

public class TelevisionResponse extends BaseResponse<List<TelevisionObj>> {
}
