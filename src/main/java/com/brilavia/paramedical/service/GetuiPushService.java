/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilavia.paramedical.service;

public class GetuiPushService {
}
