/*
 * Maps one row of the thread_draft table: ORMLite reads and writes the annotated fields, and the
 * accessors are the app's way in. The id is assigned by the database on insert, so it has no
 * setter and stays 0 on a draft never saved.
 */
package com.melvovo.wcjs.db.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.melvovo.wcjs.model.BaseModel;

import java.io.Serializable;

/**
 * 帖子草稿（本地 ormlite 表），按 uid 归属用户；files 为待上传图片的路径列表
 */
@DatabaseTable(tableName = "thread_draft")
public class ThreadDraft extends BaseModel {

    private static final long serialVersionUID = 1L;

    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Indexed so queries filtered by uid avoid scanning the whole table.
     */
    @DatabaseField(index = true)
    private String uid;
    @DatabaseField
    private String title;
    @DatabaseField
    private String content;
    @DatabaseField
    private long ctime;
    /**
     * Integer rather than int so a draft with no forum can store null.
     */
    @DatabaseField
    private Integer forumId;
    /**
     * Stored as a Java-serialized blob: the object and everything it holds must be Serializable,
     * and a later incompatible change to its class stops old rows from reading back.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Serializable files;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public Integer getForumId() {
        return forumId;
    }

    public void setForumId(Integer forumId) {
        this.forumId = forumId;
    }

    public Serializable getFiles() {
        return files;
    }

    public void setFiles(Serializable files) {
        this.files = files;
    }
}
