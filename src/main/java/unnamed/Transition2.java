/*
 * A deferred view change, run in one step by apply.
 */
package unnamed;

interface Transition2
{
    void apply();
}
