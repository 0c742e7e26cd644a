/*
 * Carries one standard elevator drawing as plain fields: product identity, hoistway, car and door
 * dimensions, floor and height data, two yes/no flags, audit fields, and a display-only expand
 * flag. Every getter returns its field unchanged and every setter overwrites it, so no state is
 * shared and no call order matters. Two fields, TransactUserGuid and OpenTypeText, are declared
 * after their accessors, which Java allows; they behave like the rest.
 */
package com.welretor.ecs.model;

public class LDSStandardDrawing {
    /**
     * The only field unrelated to the drawing data, and it defaults to false. Because the getter
     * is isExpand and the setter is setExpand, JavaBeans-style tools see a boolean property named
     * expand, not isExpand.
     */
    private boolean isExpand;
    private String Guid;
    private String ProductName;
    private String ProductType;
    /**
     * Load, speed and every dimension below are strings, so no unit or numeric form is enforced.
     * Code that compares or sorts them has to parse them first, and an empty or non-numeric value
     * passes through unchanged.
     */
    private String Load; // 载重
    private String Speed; // 速度
    private String HoistwayWidth; // 井道宽度
    private String HoistwayDepth; // 井道深度
    private String CarWidth; // 轿厢宽度
    private String CarDepth; // 轿厢深度
    private String OpenType; // 开门方式
    private String DoorwayWidth; // 层门宽度
    private String DoorwayHight; // 层门高度
    private String Floor; // 层站情况
    /**
     * This flag and ExistFile use getX rather than isX getters; a plain boolean defaults to false
     * when never set.
     */
    private boolean PerforationDoor; // 轿门是否带小孔
    private String PitDepth; // 底坑深度
    private String TopHight; // 顶层高度
    private String PromoteHight; // 提升高度
    private boolean ExistFile; // 是否包含图纸附件
    private String CreateUserId;
    /**
     * Audit times are strings set as given; the class neither fills them in nor makes creation
     * come before update.
     */
    private String CreateTime;
    private String UpdateUserId;
    private String UpdateTime;
    /**
     * A string, not a boolean, so the class puts no limit on which delete states exist.
     */
    private String DeleteState;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getLoad() {
        return Load;
    }

    public void setLoad(String load) {
        Load = load;
    }

    public String getSpeed() {
        return Speed;
    }

    public void setSpeed(String speed) {
        Speed = speed;
    }

    public String getHoistwayWidth() {
        return HoistwayWidth;
    }

    public void setHoistwayWidth(String hoistwayWidth) {
        HoistwayWidth = hoistwayWidth;
    }

    public String getHoistwayDepth() {
        return HoistwayDepth;
    }

    public void setHoistwayDepth(String hoistwayDepth) {
        HoistwayDepth = hoistwayDepth;
    }

    public String getCarWidth() {
        return CarWidth;
    }

    public void setCarWidth(String carWidth) {
        CarWidth = carWidth;
    }

    public String getCarDepth() {
        return CarDepth;
    }

    public void setCarDepth(String carDepth) {
        CarDepth = carDepth;
    }

    public String getOpenType() {
        return OpenType;
    }

    public void setOpenType(String openType) {
        OpenType = openType;
    }

    public String getDoorwayWidth() {
        return DoorwayWidth;
    }

    public void setDoorwayWidth(String doorwayWidth) {
        DoorwayWidth = doorwayWidth;
    }

    public String getDoorwayHight() {
        return DoorwayHight;
    }

    public void setDoorwayHight(String doorwayHight) {
        DoorwayHight = doorwayHight;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public boolean getPerforationDoor() {
        return PerforationDoor;
    }

    public void setPerforationDoor(boolean perforationDoor) {
        PerforationDoor = perforationDoor;
    }

    public String getPitDepth() {
        return PitDepth;
    }

    public void setPitDepth(String pitDepth) {
        PitDepth = pitDepth;
    }

    public String getTopHight() {
        return TopHight;
    }

    public void setTopHight(String topHight) {
        TopHight = topHight;
    }

    public String getPromoteHight() {
        return PromoteHight;
    }

    public void setPromoteHight(String promoteHight) {
        PromoteHight = promoteHight;
    }

    public boolean getExistFile() {
        return ExistFile;
    }

    public void setExistFile(boolean existFile) {
        ExistFile = existFile;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        UpdateUserId = updateUserId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getDeleteState() {
        return DeleteState;
    }

    public void setDeleteState(String deleteState) {
        DeleteState = deleteState;
    }

    public String getTransactUserGuid() {
        return TransactUserGuid;
    }

    public void setTransactUserGuid(String transactUserGuid) {
        TransactUserGuid = transactUserGuid;
    }

    /**
     * Stored as a plain string like the other Guid fields; nothing links it to CreateUserId or
     * UpdateUserId.
     */
    private String TransactUserGuid; // 处理人员Guid

    /**
     * Returns only the stored text; nothing here derives it from OpenType or keeps the two in
     * step, so setting one leaves the other as it was.
     */
    public String getOpenTypeText() {
        return OpenTypeText;
    }

    public void setOpenTypeText(String openTypeText) {
        OpenTypeText = openTypeText;
    }

    private String OpenTypeText; // 开门方式文本


}
