/*
 * Receives one element of the getConfigurationList answer. Gson fills each field from the JSON key
 * with the same capitalised name, so renaming a field stops that key from being read.
 */
package com.welretor.ecs.model;

/**
 * One whole-elevator configuration list. Fields are named as the server's JSON keys, like
 * LDSStandardDrawing; FileName is the attached drawing's name (empty when there is none).
 */
public class WholeElevatorConfiguration {
    private String Guid;
    private String ProductName;
    private String ProductType;
    /**
     * Load and Speed are kept as text exactly as sent; nothing here parses them or converts units.
     */
    private String Load; // 载重
    private String Speed; // 速度
    private String FileName;
    private boolean ExistFile; // 是否包含图纸附件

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

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * The getter is named getExistFile rather than isExistFile. Gson reads the field directly, so
     * this name does not affect parsing, and a missing key leaves false.
     */
    public boolean getExistFile() {
        return ExistFile;
    }

    public void setExistFile(boolean existFile) {
        ExistFile = existFile;
    }
}
