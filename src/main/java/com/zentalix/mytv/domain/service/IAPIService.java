/*
 * Declares four remote calls, each returning a typed BaseResponse subclass: televisions for a
 * category id, URL strings for an id, category channels matched by name, and a check of a version
 * code.
 */
package com.zentalix.mytv.domain.service;

import com.zentalix.mytv.domain.model.response.CheckVersionResponse;
import com.zentalix.mytv.domain.model.response.category.CategoryChannelResponse;
import com.zentalix.mytv.domain.model.response.television.LinkResponse;
import com.zentalix.mytv.domain.model.response.television.TelevisionResponse;

public interface IAPIService {
    TelevisionResponse getListTelevision(int categoryId);

    LinkResponse getUrlTelevision(String id);

    CategoryChannelResponse findAll(String name);

    CheckVersionResponse checkVersion(String versionCode);
}
