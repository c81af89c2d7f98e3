/*
 * Immutable pair of a status number and a message; after a delete, the tests expect estado 1 and a
 * confirmation message.
 */
package com.quararia.empleados.responseDto;

public class GenericResponseDto {

    private final int estado;
    private final String mensaje;

    public GenericResponseDto(int estado, String mensaje) {
        this.estado = estado;
        this.mensaje = mensaje;
    }

    public int getEstado() {
        return estado;
    }

    public String getMensaje() {
        return mensaje;
    }
}
