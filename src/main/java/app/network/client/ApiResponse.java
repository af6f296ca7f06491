/*
 * Generic envelope that Gson fills from the code, message and data fields.
 */
package app.network.client;

public class ApiResponse<E> {
    public String code;
    public String message;
    public E data;
}
