package app.provider;

import app.holder.Holder;

/** Supplies a {@link Holder} of a {@link String} value. */
public interface ValueProvider {
  /**
   * Whether each call returns a new Holder or a shared one is left to the implementation.
   */
  Holder<String> provide();
}
