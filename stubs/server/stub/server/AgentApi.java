package stub.server;

/** Endpoints of agent applications, the agent's store, fans and favourites (issue: agent). */
public class AgentApi {

    public static void register(ShopServer s) {
    }
}
