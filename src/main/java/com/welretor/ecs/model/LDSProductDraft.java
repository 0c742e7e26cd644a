/*
 * Holds one drawing draft record as plain fields with getters and setters, plus one derived value:
 * getDrawingStateString turns the numeric DrawingState into a status label. Nothing is validated,
 * parsed or shared, and each setter simply overwrites its field, so any call order works.
 */
package com.welretor.ecs.model;

public class LDSProductDraft {
    /**
     * Kept as a raw int and any value is accepted; only 500 and 400 get their own label in
     * getDrawingStateString. An instance whose state was never set holds 0.
     */
    private int DrawingState;
    private String ElevatorProduct;
    private String ElevatorType;
    private String PlanName;
    private String DrawingNo;
    private String ProjectAddr;
    private String CreateUserEmail;
    private String CustomerName;
    private String Guid;
    private String TypeId;
    private String AssignType;
    /**
     * Stored as a string exactly as set; no date parsing or format check happens here.
     */
    private String CreateDate;
    private String TaskGuId;
    private String CreateUserGuid;
    private String ProjectName;
    /**
     * An int rather than a boolean, with no range check, so callers decide which values count as
     * downloaded.
     */
    private int IsDownloaded;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getElevatorType() {
        return ElevatorType;
    }

    public void setElevatorType(String elevatorType) {
        ElevatorType = elevatorType;
    }

    public String getElevatorProduct() {
        return ElevatorProduct;
    }

    public void setElevatorProduct(String elevatorProduct) {
        ElevatorProduct = elevatorProduct;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public String getAssignType() {
        return AssignType;
    }

    public void setAssignType(String assignType) {
        AssignType = assignType;
    }

    public String getTaskGuId() {
        return TaskGuId;
    }

    public void setTaskGuId(String taskGuId) {
        TaskGuId = taskGuId;
    }

    public String getDrawingNo() {
        return DrawingNo;
    }

    public void setDrawingNo(String drawingNo) {
        DrawingNo = drawingNo;
    }

    public int getDrawingState() {
        return DrawingState;
    }

    /**
     * Checks 500 first, then 400, and sends every other value to the last label. So 500 gives
     * "已生成" (generated), 400 gives "生成中" (generating), and 0, 300 or -1 all give "未生成" (not
     * generated). The labels are fixed Chinese text, not looked up by locale.
     */
    public String getDrawingStateString() {
        return DrawingState == 500 ? "已生成" : (DrawingState == 400 ? "生成中" : "未生成");
    }

    public void setDrawingState(int drawingState) {
        DrawingState = drawingState;
    }

    public String getCreateUserGuid() {
        return CreateUserGuid;
    }

    public void setCreateUserGuid(String createUserGuid) {
        CreateUserGuid = createUserGuid;
    }

    public String getCreateUserEmail() {
        return CreateUserEmail;
    }

    public void setCreateUserEmail(String createUserEmail) {
        CreateUserEmail = createUserEmail;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getIsDownloaded() {
        return IsDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        IsDownloaded = isDownloaded;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getProjectAddr() {
        return ProjectAddr;
    }

    public void setProjectAddr(String projectAddr) {
        ProjectAddr = projectAddr;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }
}
