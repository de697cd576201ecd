/*
 * Declares a class with no state and an empty public no-argument constructor.
 */
package com.brilavia.paramedical.service;

public class GetuiIntentService {

    public GetuiIntentService() {

    }
}
