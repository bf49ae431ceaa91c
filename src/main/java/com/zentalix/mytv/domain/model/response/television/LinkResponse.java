/*
 * BaseResponse specialised to List<String>; returned by getUrlTelevision in IAPIService.
 */
package com.zentalix.mytv.domain.model.response.television;

import com.zentalix.mytv.domain.model.response.BaseResponse;

import java.util.List;

public class LinkResponse extends BaseResponse<List<String>> {
}
