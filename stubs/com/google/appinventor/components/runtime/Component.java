package com.google.appinventor.components.runtime;

/**
 * Stands in for App Inventor's Component: what a screen and its parts are.
 */
public interface Component
{
}
