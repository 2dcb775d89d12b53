// Stand-in for Ktor's RawSourceChannel (renamed o8.c_2): source b, buffer d, job e, close token c.
package o8;

public class c_2 {
    public z9.b_2 b;
    public z9.a_2 d;
    public Job e;
    public io.ktor.utils.io.k0 c;

    /** The channel's job (j0 = complete). */
    public static class Job {
        public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);

        public void j0() {
            job.complete();
        }
    }
}
