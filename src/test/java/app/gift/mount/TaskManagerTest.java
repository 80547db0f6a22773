/*
 * Tests the TaskManager singleton's task list. cacheTasks loads a list, addTask replaces the entry
 * that has the same id in place or appends a new one, and clear empties the list. Because every
 * test shares the instance, the @After clear keeps one test's tasks out of the next.
 */
package app.gift.mount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sky.marslive.model.mytask.Task;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class TaskManagerTest {

    /**
     * Builds a task that carries only an id, which is the field addTask matches on.
     */
    private static Task task(int id) {
        Task t = new Task();
        t.setId(id);
        return t;
    }

    @After
    public void clear() {
        TaskManager.getInstance().clear();
    }

    @Test
    public void pushedTaskReplacesTheLoadedOneWithItsIdAndNewOnesAreAdded() {
        TaskManager manager = TaskManager.getInstance();
        manager.cacheTasks(Arrays.asList(task(1), task(2)));
        Task update = task(2);
        manager.addTask(update);
        manager.addTask(task(3));
        assertEquals(3, manager.getTasks().size());
        // Index 1 held task 2, so the update took that slot instead of being appended, and the new
        // task 3 went to the end.
        assertSame(update, manager.getTasks().get(1));
        assertEquals(3, manager.getTasks().get(2).getId());
    }

    @Test
    public void logoutLeavesNoTaskOfTheOldAccount() {
        TaskManager.getInstance().cacheTasks(Arrays.asList(task(1)));
        TaskManager.getInstance().clear();
        assertTrue(TaskManager.getInstance().getTasks().isEmpty());
    }
}
