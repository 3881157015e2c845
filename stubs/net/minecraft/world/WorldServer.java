// Stand-in for Minecraft 1.9's WorldServer: tasks from other threads run at the start of its next tick.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.util.IThreadListener;

/**
 * Unlike Minecraft, which leaves both to the server, this stub takes the thread that built it as
 * the game thread and runs queued tasks in its own tick.
 */
public class WorldServer extends World implements IThreadListener {
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();

    public WorldServer() {
        super(false);
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        if (func_152345_ab())
            future.run();
        else
            tasks.add(future);
        return future;
    }

    public boolean func_152345_ab() {
        return Thread.currentThread() == thread;
    }

    public void func_72835_b() {
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
        super.func_72835_b();
    }
}
