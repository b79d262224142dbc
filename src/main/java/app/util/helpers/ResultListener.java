/*
 * Callback that receives a single CityItem result through onResult.
 */
package app.util.helpers;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CityItem;

public interface ResultListener {
     void onResult(CityItem cityItem);
}
