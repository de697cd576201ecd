/*
 * Stand-in for MagicIndicator, which no registry here serves: a row of tab titles whose selected
 * one the app sets by hand.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here, where the library's interface declares page-scroll and position callbacks.
 */
public interface IPagerIndicator {
}
