/*
 * Registers the first-party People API handle, whose client builder requires PeopleOptions.
 */
package unnamed;

public final class PeopleApi {
    public static final ApiSupport nullFactory = new ApiSupport();
    static final ApiSupport clientFactory = new PeopleClientBuilder();
    public static final ApiHandle peopleApi = new ApiHandle("People.API_1P", clientFactory, nullFactory);
}
