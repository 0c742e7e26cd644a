/*
 * Holds one record's values as a plain mutable bean. Every field is private and has one getter and
 * one setter, and each getter returns the stored value unchanged, with no parsing, validation or
 * defaulting. No order of calls is required: unset String fields stay null and the one boolean
 * starts false.
 */
package com.welretor.ecs.model;

public class AptitudeDocument {

    private String Guid;
    private String Title;
    private String EnglishTitle;
    /**
     * The only primitive field, so it reads false rather than null until setExistFile is called.
     */
    private boolean ExistFile;
    private String CreateUserId;
    /**
     * CreateTime and UpdateTime are kept as raw text, and no format is checked or converted.
     */
    private String CreateTime;
    private String UpdateUserId;
    private String UpdateTime;
    /**
     * DeleteState is text rather than a boolean, so any check on it has to compare strings.
     */
    private String DeleteState;
    private String TransactUserGuid;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getEnglishTitle() {
        return EnglishTitle;
    }

    public void setEnglishTitle(String EnglishTitle) {
        this.EnglishTitle = EnglishTitle;
    }

    public boolean getExistFile() {
        return ExistFile;
    }

    public void setExistFile(boolean ExistFile) {
        this.ExistFile = ExistFile;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getDeleteState() {
        return DeleteState;
    }

    public void setDeleteState(String DeleteState) {
        this.DeleteState = DeleteState;
    }

    public String getTransactUserGuid() {
        return TransactUserGuid;
    }

    public void setTransactUserGuid(String TransactUserGuid) {
        this.TransactUserGuid = TransactUserGuid;
    }
}
