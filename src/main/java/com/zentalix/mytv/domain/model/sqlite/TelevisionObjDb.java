/*
 * Plain row holder that TelevisionSQLite fills from, and writes to, its television table, one
 * getter and setter per column. The table's own id column is not held here, so rows are matched
 * only by realId.
 */
package com.zentalix.mytv.domain.model.sqlite;

/**
 * A favourite channel as stored in SQLite. realId is the server's channel id, and links are kept
 * as one comma-joined string.
 */
public class TelevisionObjDb {
    /**
     * Matched against the UNIQUE real_id column, so it identifies the row for lookup and deletion.
     */
    private String realId;
    private String name;
    private String icon;
    /**
     * Zero when never set, since it is a primitive int.
     */
    private int categoryId;
    private String links;
    private String createBy;
    /**
     * Read back from an INTEGER column with getLong, so the full long range survives the round
     * trip.
     */
    private long createTime;
    private String updateBy;
    private long updateTime;

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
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

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
