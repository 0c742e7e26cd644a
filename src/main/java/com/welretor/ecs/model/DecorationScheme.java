/*
 * Holds one record's values as a mutable bean with a getter and a setter per field, all passing
 * values through unchanged. The one derived accessor, getDrawingStateString, turns the integer
 * DrawingState into one of three fixed labels. Four fields are typed Object, so their getters
 * return whatever the setters were given.
 */
package com.welretor.ecs.model;

public class DecorationScheme {

    private String Guid;
    private String ElevatorType;
    private String ElevatorProduct;
    private String TypeId;
    /**
     * DrawingNo, ProjectName, ProjectAddr and CustomerName are untyped. Callers must check or cast
     * them before treating them as text, and each is null until set.
     */
    private Object DrawingNo;
    private String TaskGuid;
    /**
     * Defaults to 0 when never set, which getDrawingStateString reports as 未生成.
     */
    private int DrawingState;
    private String CreateUserGuid;
    private String CreateUserEmail;
    private String CreateDate;
    private String Remarks;
    /**
     * An int rather than a boolean; this class attaches no meaning to its values.
     */
    private int IsDownloaded;
    private String PlanName;
    private Object ProjectName;
    private Object ProjectAddr;
    private Object CustomerName;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getElevatorType() {
        return ElevatorType;
    }

    public void setElevatorType(String ElevatorType) {
        this.ElevatorType = ElevatorType;
    }

    public String getElevatorProduct() {
        return ElevatorProduct;
    }

    public void setElevatorProduct(String ElevatorProduct) {
        this.ElevatorProduct = ElevatorProduct;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String TypeId) {
        this.TypeId = TypeId;
    }

    public Object getDrawingNo() {
        return DrawingNo;
    }

    public void setDrawingNo(Object DrawingNo) {
        this.DrawingNo = DrawingNo;
    }

    public String getTaskGuid() {
        return TaskGuid;
    }

    public void setTaskGuid(String TaskGuid) {
        this.TaskGuid = TaskGuid;
    }

    public int getDrawingState() {
        return DrawingState;
    }

    public String getDrawingStateString(){
       // Checks 500 first, then 400, and maps every other value to 未生成. For example, 500 gives
       // 已生成, 400 gives 生成中, and 0 or 300 give 未生成. The label is recomputed on each call from the
       // current field.
       return DrawingState == 500?"已生成":DrawingState == 400?"生成中":"未生成";
    }

    public void setDrawingState(int DrawingState) {
        this.DrawingState = DrawingState;
    }

    public String getCreateUserGuid() {
        return CreateUserGuid;
    }

    public void setCreateUserGuid(String CreateUserGuid) {
        this.CreateUserGuid = CreateUserGuid;
    }

    public String getCreateUserEmail() {
        return CreateUserEmail;
    }

    public void setCreateUserEmail(String CreateUserEmail) {
        this.CreateUserEmail = CreateUserEmail;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public int getIsDownloaded() {
        return IsDownloaded;
    }

    public void setIsDownloaded(int IsDownloaded) {
        this.IsDownloaded = IsDownloaded;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }

    public Object getProjectName() {
        return ProjectName;
    }

    public void setProjectName(Object ProjectName) {
        this.ProjectName = ProjectName;
    }

    public Object getProjectAddr() {
        return ProjectAddr;
    }

    public void setProjectAddr(Object ProjectAddr) {
        this.ProjectAddr = ProjectAddr;
    }

    public Object getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(Object CustomerName) {
        this.CustomerName = CustomerName;
    }
}
