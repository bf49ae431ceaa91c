package com.zentalix.mytv.domain.model.response.category;

import com.zentalix.mytv.domain.model.response.BaseResponse;

import java.util.List;

/**
 * Response wrapper whose payload is the category list. isNew flags an app version older than the
 * latest one.
 */
public class CategoryChannelResponse extends BaseResponse<List<CategoryChannel>> {
    private boolean isNew;

    public boolean isNew() {
        return isNew;
    }
}
