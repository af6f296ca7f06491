/*
 * Checks the pools that FactoryPools builds. A simple pool hands a released item back on the next
 * acquire instead of calling its factory again. The item's verifier throws while the item sits
 * released and accepts it again once it is re-acquired. A list pool empties a list when the list
 * comes back.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = StateVerifier.newVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void releasedObjectIsReusedAndGuarded() {
        // A one-element array lets the factory lambda count its calls. The count must end at 1 to
        // prove that the second acquire reused the item.
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createSimplePool(1, () -> {
            created[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        first.getVerifier().throwIfReleased();
        assertTrue(pool.release(first));
        try {
            first.getVerifier().throwIfReleased();
            fail("use after release must throw");
        } catch (IllegalStateException expected) {
        }
        assertSame(first, pool.acquire());
        first.getVerifier().throwIfReleased();
        assertEquals(1, created[0]);
        // Returning first fills the only slot again, so the extra item below has nowhere to go.
        pool.release(first);
        assertFalse(pool.release(new Item())); // pool of one is full
    }

    @Test
    public void listPoolClearsListsOnRelease() {
        // The pool holds two lists. One list goes out and comes back, so the next acquire returns
        // that same list, now emptied.
        Pools.Pool<List<String>> pool = FactoryPools.createListPool(2);
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
