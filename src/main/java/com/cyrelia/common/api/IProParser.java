package com.cyrelia.common.api;

import java.util.Properties;

/**
 * Reads a config file into its bean; reflectBean maps already loaded properties.
 */
public interface IProParser<T> {

    T parse();

    T reflectBean(Properties prop);
}
