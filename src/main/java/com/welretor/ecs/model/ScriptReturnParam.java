package com.welretor.ecs.model;

/**
 * What the parameter script returned for one parameter. The hosts only keep it by key; no member
 * of it is read.
 */
public class ScriptReturnParam {
}
