/*
 * Carries one building-type option: its id, owning item, display text, value, description, order
 * and deletion flag. A static map turns the Chinese display text into an English label. getTextEn
 * returns that label, and toString uses it when the app language is English.
 */
package com.welretor.gks.model.vo.type;

import com.welretor.ecs.util.AppUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Only instance fields are serialized; the static label map is refilled by the class initializer
 * in every process.
 */
public class BuildingCharacter implements Serializable {

    private int ID;
    private int ItemID;
    private String Text;
    private String Value;
    private String Description;
    private int Order;
    private boolean IsDel;
    private String TextEn;

    /**
     * Shared by all instances and keyed by the exact Chinese text. Text with no entry here has no
     * English label.
     */
    private static Map<String ,String> maps = new HashMap<>();

    static {
        maps.put("--请选择--","Please Select");
        maps.put("住宅","Residence");
        maps.put("办公楼","Office");
        maps.put("酒店","Hotel");
        maps.put("卖场","Shopping Mall");
        maps.put("机场","Airport");
        maps.put("公共交通","Public Transportation");
        maps.put("工业楼宇","Industrial Premises");
        maps.put("医疗建筑","Medical Building");
        maps.put("康乐及教育","Recreation & Education");
        maps.put("经济适用房","Economical Public Housing");
        maps.put("船舶","Vessel");
        maps.put("多用途楼宇","Multi-Purpose Building");
        maps.put("家用","Home");
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public boolean isIsDel() {
        return IsDel;
    }

    public void setIsDel(boolean isDel) {
        IsDel = isDel;
    }

    /**
     * Derives the label from Text through the map instead of the stored TextEn; for example "酒店"
     * gives "Hotel", while unmapped or null Text gives null.
     */
    public String getTextEn() {
        return maps.get(Text);
    }

    public void setTextEn(String textEn) {
        TextEn = textEn;
    }

    @Override
    public String toString() {
        // Only "en", in any letter case, switches to the map lookup, so English mode shows null
        // for unmapped Text. Any other language returns Text unchanged.
        return AppUtil.getAppLanguage().equalsIgnoreCase("en") ? maps.get(Text) : Text;
    }
}
