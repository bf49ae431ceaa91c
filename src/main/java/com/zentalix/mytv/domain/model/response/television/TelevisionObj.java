/*
 * Carries one channel from the server to the screens: CategoryChannel holds lists of it, and the
 * adapters read its name and hand the whole object to their click callbacks.
 */
package com.zentalix.mytv.domain.model.response.television;

import java.io.Serializable;
import java.util.List;

/**
 * A channel as the server sends it. Serializable, so it can travel in fragment arguments.
 */
public class TelevisionObj implements Serializable {
    private String id;
    private String name;
    private String icon;
    private int categoryId;
    /**
     * Stream addresses of the channel; for the object to serialize, the list itself must be a
     * serializable List such as ArrayList.
     */
    private List<String> links;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getLinks() {
        return links;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }
}
