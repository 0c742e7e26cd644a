/*
 * Holds one review choice as an integer result code plus the name of the node it leads to. Both
 * values are read and written only through the plain accessors below.
 */
package com.welretor.gks.model.vo.PrProductDetail;

/**
* @className: SubmitOption
* @description: 审核选项
*/
public class SubmitOption {
    private int Result;
    private String ToNodeName;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getToNodeName() {
        return ToNodeName;
    }

    public void setToNodeName(String toNodeName) {
        ToNodeName = toNodeName;
    }
}
