package com.welretor.ecs.model;

/**
 * The product a new engineering scheme starts from; none is passed yet, so the scheme screen fills
 * its defaults.
 */
public class ProductInfo {
}
