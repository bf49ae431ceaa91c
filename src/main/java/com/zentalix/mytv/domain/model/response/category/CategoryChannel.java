/*
 * Holds a category name and its channels as read from the server; a null channel list is shown as
 * an empty row by CategoryChannelAdapter.
 */
package com.zentalix.mytv.domain.model.response.category;

import com.zentalix.mytv.domain.model.response.television.TelevisionObj;

import java.util.List;

/**
 * One category with its channels.
 */
public class CategoryChannel {
    private String name;
    private List<TelevisionObj> televisions;

    public String getName() {
        return name;
    }

    public List<TelevisionObj> getTelevisions() {
        return televisions;
    }
}
