package config;

/**
 * Settings of an ad record store.
 */
public class MemoryConfig {
}
