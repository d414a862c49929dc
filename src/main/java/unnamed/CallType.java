/*
 * Call styles that stub factories store as a call option.
 */
package unnamed;

enum CallType {
    BLOCKING,
    FUTURE,
    ASYNC
}
