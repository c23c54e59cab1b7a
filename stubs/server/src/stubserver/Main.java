// Stand-in server launcher: starts StubServer on the given port (default 8089) and prints its base URL.
package stubserver;

public final class Main {
  public static void main(String[] args) throws Exception {
    StubServer s = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    System.out.println(s.baseUrl());
    Thread.currentThread().join();
  }
}
