package com.welretor.gks.model.bean;

/**
 * One area of DistrictBean's AreaList.
 */
public class District {
}
