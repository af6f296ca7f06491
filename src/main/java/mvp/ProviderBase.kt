package mvp

/**
 * The view side of every contract: each contract's View extends it and a presenter holds one.
 */
interface ProviderBase
