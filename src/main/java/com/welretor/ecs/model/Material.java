package com.welretor.ecs.model;

/**
 * 原材料
 */
public class Material {
}
