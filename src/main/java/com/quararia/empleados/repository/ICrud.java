/*
 * Generic contract for listing, inserting, deleting, updating and finding entities by Long code.
 */
package com.quararia.empleados.repository;

public interface ICrud<E> {

    Iterable<E> buscarTodos();
    E insertar(E e);
    Boolean borrar(E e);
    E actualizar(E e);
    E buscarById(Long codigo);

}
